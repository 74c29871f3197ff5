/*
 * Gson-mapped model of one air quality reading: the AQI level, the description labels and six
 * pollutant concentrations as floats, each tied to its JSON key by @SerializedName. As a data
 * class, its equals, hashCode and copy cover all eight constructor properties.
 */
package app.air.quality.model

import app.crypto.decodeBase64
import com.google.gson.annotations.SerializedName
import com.oo.nativeutil.NativeStringLoader

data class AirQuality(
    @SerializedName("aqi")
    val aqi: AqiLevel,
    @SerializedName("co")
    val carbonMonoxide: Float,
    @SerializedName("description")
    val labels: AqiLabels,
    @SerializedName("no2")
    val nitrogenDioxide: Float,
    @SerializedName("o3")
    val ozone: Float,
    @SerializedName("pm10")
    val coarseParticles: Float,
    @SerializedName("pm25")
    val fineParticles: Float,
    @SerializedName("so2")
    val sulfurDioxide: Float
) {
    // The field labels are kept encoded and decoded at runtime.
    override fun toString(): String {
        // Every call re-runs the decoders, mixing NativeStringLoader.decode and decodeBase64, each
        // with its own integer argument, between field values. The closing parenthesis is the only
        // literal text.
        return "${NativeStringLoader.decode(byteArrayOf(), 153)}$aqi${NativeStringLoader.decode(byteArrayOf(), 76)}$carbonMonoxide${NativeStringLoader.decode(byteArrayOf(), 250)}$labels${NativeStringLoader.decode(byteArrayOf(), 248)}$nitrogenDioxide${decodeBase64(byteArrayOf(), 238)}$ozone${decodeBase64(byteArrayOf(), 232)}$coarseParticles${NativeStringLoader.decode(byteArrayOf(), 160)}$fineParticles${NativeStringLoader.decode(byteArrayOf(), 89)}$sulfurDioxide)"
    }
}
