package app.weather.model2

import o00o0oO0.o00OOoo.oOOooOoo.oo00O0o0.oOOooOoo

data class Wind (
    @oOOooOoo("datetime")
    val datetime: String,
    @oOOooOoo("direction")
    val direction: Double,
    @oOOooOoo("speed")
    val speed: Double
)
