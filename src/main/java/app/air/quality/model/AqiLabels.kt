/*
 * Gson-mapped pair of AQI description strings under the JSON keys chn and usa.
 */
package app.air.quality.model

import app.crypto.decodeBase64
import app.util.text.builder.StringBuilderUtil
import com.google.gson.annotations.SerializedName
import com.oo.nativeutil.NativeStringLoader

data class AqiLabels(
    @SerializedName("chn")
    val chn: String,
    @SerializedName("usa")
    val usa: String
) {
    override fun toString(): String {
        val stringBuilder = StringBuilder()
            .append(decodeBase64(byteArrayOf(), 38))
            .append(chn)
            .append(NativeStringLoader.decode(byteArrayOf(), 17))
        // The builder already holds the decoded prefix and chn, so usa and ')' are appended last
        // to end the text.
        return StringBuilderUtil.appendAndCloseString(stringBuilder, usa, ')')
    }
}
