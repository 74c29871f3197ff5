/*
 * Holds one day's average, maximum and minimum, keyed by a date string, as Gson reads them from
 * JSON.
 */
package app.weather.forecast2

import com.google.gson.annotations.SerializedName

data class DailyStat(
    @SerializedName("avg") val avg: Double,
    @SerializedName("date") val date: String,
    @SerializedName("max") val max: Double,
    @SerializedName("min") val min: Double
)
