/*
 * Gson-mapped minute-level block whose three float lists carry the precipitation, two-hour
 * precipitation and probability series.
 */
package app.weather.forecast

import com.google.gson.annotations.SerializedName as oOOooOoo

/**
 * Each serialized name matches its property name except precipitation_2h.
 */
data class Minutely(
    @oOOooOoo("datasource")
    val datasource: String,
    @oOOooOoo("description")
    val description: String,
    @oOOooOoo("precipitation")
    val precipitation: List<Float>,
    @oOOooOoo("precipitation_2h")
    val precipitation2h: List<Float>,
    @oOOooOoo("probability")
    val probability: List<Float>,
    @oOOooOoo("status")
    val status: String
)
