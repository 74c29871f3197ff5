package app.air.quality.model

import o00o0oO0.o00OOoo.oOOooOoo.oo00O0o0.oOOooOoo

data class Marker(
    @oOOooOoo("desc")
    val desc: String,
    @oOOooOoo("index")
    val index: Float
)
