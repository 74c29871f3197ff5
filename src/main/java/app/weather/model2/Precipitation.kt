/*
 * Gson-mapped reading pairing a datetime string with an integer probability and a double value.
 */
package app.weather.model2

import com.google.gson.annotations.SerializedName as oOOooOoo

data class Precipitation (
    @oOOooOoo("datetime")
    val datetime: String,
    @oOOooOoo("probability")
    val probability: Int,
    @oOOooOoo("value")
    val value: Double
)
