package app.air.quality.model

import o00o0oO0.o00OOoo.oOOooOoo.oo00O0o0.oOOooOoo

data class LocalReading(
    @oOOooOoo("local")
    val local: SensorReading
)
