/*
 * Wraps a forecast summary string, the hourly WeatherData and an Int named primary, all filled by
 * Gson from the matching JSON keys.
 */
package app.weather.model2

import com.google.gson.annotations.SerializedName
import app.util.text.builder.StringBuilderUtil
import app.crypto.StringDecoder
import com.oo.nativeutil.NativeStringLoader

/**
 * toString appends labelled forecastKeypoint and hourly, expanding the whole nested WeatherData,
 * then passes primary and ')' to StringBuilderUtil.
 */
data class ForecastKeypoint(
    @SerializedName("forecast_keypoint") val forecastKeypoint: String,
    @SerializedName("hourly") val hourly: WeatherData,
    @SerializedName("primary") val primary: Int
) {
    // Labels are stored encoded and decoded at runtime.
    override fun toString(): String =
        StringBuilderUtil.finishWithInt(
            StringBuilder()
                .append(NativeStringLoader.decode(byteArrayOf(), 78)).append(forecastKeypoint)
                .append(StringDecoder.decode(byteArrayOf(), 101)).append(hourly)
                .append(StringDecoder.decode(byteArrayOf(), 134)),
            primary, ')'
        )
}
