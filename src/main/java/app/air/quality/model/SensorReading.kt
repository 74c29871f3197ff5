/*
 * Gson model for one reading: "datasource" and "status" strings, plus a float "intensity" value.
 */
package app.air.quality.model

import com.google.gson.annotations.SerializedName as oOOooOoo

data class SensorReading(
    @oOOooOoo("datasource")
    val datasource: String,
    @oOOooOoo("intensity")
    val intensity: Float,
    @oOOooOoo("status")
    val status: String
)
