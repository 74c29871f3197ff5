/*
 * Gson wrapper whose single "local" JSON key holds one SensorReading.
 */
package app.air.quality.model

import com.google.gson.annotations.SerializedName as oOOooOoo

data class LocalReading(
    @oOOooOoo("local")
    val local: SensorReading
)
