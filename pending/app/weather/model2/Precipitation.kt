package app.weather.model2

import o00o0oO0.o00OOoo.oOOooOoo.oo00O0o0.oOOooOoo

data class Precipitation (
    @oOOooOoo("datetime")
    val datetime: String,
    @oOOooOoo("probability")
    val probability: Int,
    @oOOooOoo("value")
    val value: Double
)
