/*
 * Pairs a datetime string with a string value for one point of the skycon series, both read by
 * Gson from their JSON keys.
 */
package app.weather.model2

import com.google.gson.annotations.SerializedName
import app.util.text.builder.StringBuilderUtil
import com.oo.nativeutil.NativeStringLoader

/**
 * Unlike TemperatureEntry, value is a string, so finishing goes through finishWithString.
 */
data class SkyconEntry(
    @SerializedName("datetime") val datetime: String,
    @SerializedName("value") val value: String
) {
    // Labels are stored encoded and decoded at runtime.
    override fun toString(): String =
        StringBuilderUtil.finishWithString(
            StringBuilder()
                .append(NativeStringLoader.decode(byteArrayOf(), 187)).append(datetime)
                .append(NativeStringLoader.decode(byteArrayOf(), 56)),
            value, ')'
        )
}
