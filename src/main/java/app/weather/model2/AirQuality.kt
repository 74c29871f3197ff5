/*
 * Holds air-quality readings parsed from JSON by Gson, with the aqi series typed and the pm25
 * series left as untyped values.
 */
package app.weather.model2

import com.google.gson.annotations.SerializedName
import app.crypto.StringDecoder

data class AirQuality(
    @SerializedName("aqi") val aqi: List<AqiEntry>,
    @SerializedName("pm25") val pm25: List<Any>
) {
    // Labels are stored encoded and decoded at runtime.
    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), 124) + aqi +
            StringDecoder.decode(byteArrayOf(), 15) + pm25 + ")"
}
