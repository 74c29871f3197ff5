/*
 * Air-quality model that Gson fills from the JSON keys "aqi" and "pm25". Equals, hashCode and
 * toString are value-based over both lists. All three read the lateinit fields, so they throw if
 * either key was missing.
 */
package app.weather.forecast2

import app.crypto.decodeBase64
import com.google.gson.annotations.SerializedName as oOOooOoo

class AirQualityReport {
    @oOOooOoo("aqi")
    lateinit var aqi: List<DailyStats2>
        private set

    @oOOooOoo("pm25")
    private lateinit var pm25: List<Any?>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AirQualityReport) return false
        return this.aqi == other.aqi &&
               this.pm25 == other.pm25
    }

    override fun hashCode(): Int {
        var result = aqi.hashCode()
        result = 31 * result + pm25.hashCode()
        return result
    }

    override fun toString(): String =
        decodeBase64(byteArrayOf(), 43) + aqi +
        decodeBase64(byteArrayOf(), 176) + pm25 +
        ")"
}
