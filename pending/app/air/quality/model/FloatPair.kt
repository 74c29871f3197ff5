package app.air.quality.model

import o00o0oO0.o00OOoo.oOOooOoo.oo00O0o0.oOOooOoo

data class FloatPair(
    @oOOooOoo("chn")
    val chn: Float,
    @oOOooOoo("usa")
    val usa: Float
)
