/*
 * Pairs a wind direction with a speed, both read by Gson as doubles.
 */
package app.weather.forecast2

import com.google.gson.annotations.SerializedName

data class WindSample(
    @SerializedName("direction") val direction: Double,
    @SerializedName("speed") val speed: Double
)
