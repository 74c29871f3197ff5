/*
 * Carries one air-quality reading as two doubles filled by Gson from the chn and usa keys.
 */
package app.weather.model2

import com.google.gson.annotations.SerializedName
import app.util.text.builder.StringBuilderUtil
import com.oo.nativeutil.NativeStringLoader

/**
 * toString builds chn's part itself and passes usa and ')' to StringBuilderUtil to finish.
 */
data class AqiValue(
    @SerializedName("chn") val chn: Double,
    @SerializedName("usa") val usa: Double
) {
    // Labels are stored encoded and decoded at runtime.
    override fun toString(): String =
        StringBuilderUtil.finishWithDouble(
            StringBuilder()
                .append(NativeStringLoader.decode(byteArrayOf(), 77)).append(chn)
                .append(NativeStringLoader.decode(byteArrayOf(), 81)),
            usa, ')'
        )
}
