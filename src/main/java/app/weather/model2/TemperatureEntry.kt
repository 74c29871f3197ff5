/*
 * Holds one temperature point: a datetime string and a double value, mapped by Gson from the
 * datetime and value keys.
 */
package app.weather.model2

import com.google.gson.annotations.SerializedName
import app.util.text.builder.StringBuilderUtil
import app.crypto.StringDecoder
import com.oo.nativeutil.NativeStringLoader

/**
 * toString labels datetime itself and passes value with ')' to StringBuilderUtil.finishWithDouble,
 * as AqiValue does.
 */
data class TemperatureEntry(
    @SerializedName("datetime") val datetime: String,
    @SerializedName("value") val value: Double
) {
    // Labels are stored encoded and decoded at runtime.
    override fun toString(): String =
        StringBuilderUtil.finishWithDouble(
            StringBuilder()
                .append(NativeStringLoader.decode(byteArrayOf(), 240)).append(datetime)
                .append(StringDecoder.decode(byteArrayOf(), 5)),
            value, ')'
        )
}
