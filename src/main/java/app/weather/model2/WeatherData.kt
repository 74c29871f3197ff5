/*
 * Models one weather response block for Gson: air quality, a description and status string, and
 * time series for each measured quantity. Typed series use the entry classes of this package,
 * while series declared List<Any> keep Gson's generic values, such as maps for JSON objects and
 * doubles for numbers, so readers must cast them. toString chains every field's text behind a
 * label, nesting the toString of each child class.
 */
package app.weather.model2

import com.google.gson.annotations.SerializedName
import app.crypto.StringDecoder
import com.oo.nativeutil.NativeStringLoader

/**
 * Gson cannot call this constructor, so it fills the fields reflectively; a key missing from the
 * JSON can therefore still leave a non-null property null.
 */
data class WeatherData(
    @SerializedName("air_quality") val airQuality: AirQuality,
    @SerializedName("apparent_temperature") val apparentTemperature: List<Any>,
    @SerializedName("cloudrate") val cloudrate: List<Any>,
    @SerializedName("description") val description: String,
    @SerializedName("dswrf") val dswrf: List<Any>,
    @SerializedName("humidity") val humidity: List<Any>,
    @SerializedName("precipitation") val precipitation: List<Precipitation>,
    @SerializedName("pressure") val pressure: List<Any>,
    @SerializedName("skycon") val skycon: List<SkyconEntry>,
    @SerializedName("status") val status: String,
    @SerializedName("temperature") val temperature: List<TemperatureEntry>,
    @SerializedName("visibility") val visibility: List<Any>,
    @SerializedName("wind") val wind: List<Wind>
) {
    // Labels are stored encoded and decoded at runtime.
    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), 66) + airQuality +
            StringDecoder.decode(byteArrayOf(), 174) + apparentTemperature +
            NativeStringLoader.decode(byteArrayOf(), 219) + cloudrate +
            NativeStringLoader.decode(byteArrayOf(), 157) + description +
            StringDecoder.decode(byteArrayOf(), 100) + dswrf +
            StringDecoder.decode(byteArrayOf(), 142) + humidity +
            StringDecoder.decode(byteArrayOf(), 114) + precipitation +
            StringDecoder.decode(byteArrayOf(), 119) + pressure +
            StringDecoder.decode(byteArrayOf(), 212) + skycon +
            NativeStringLoader.decode(byteArrayOf(), 184) + status +
            StringDecoder.decode(byteArrayOf(), 198) + temperature +
            NativeStringLoader.decode(byteArrayOf(), 153) + visibility +
            StringDecoder.decode(byteArrayOf(), 22) + wind + ")"
}
