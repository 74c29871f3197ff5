/*
 * Gson fills these from the JSON keys skycon, temperature and air_quality, the last one nested.
 */
package app.air.quality.model

import com.google.gson.annotations.SerializedName

data class RealtimeWeather(
    @SerializedName("skycon")
    val skycon: String,
    @SerializedName("temperature")
    val temperature: Double,
    @SerializedName("air_quality")
    val airQuality: AirQuality
)
