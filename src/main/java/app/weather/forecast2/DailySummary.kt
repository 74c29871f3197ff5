/*
 * Wraps an optional daily forecast together with an Int named primary, both read from JSON by
 * Gson.
 */
package app.weather.forecast2

import app.util.crypto.codec.base64.Base64Decoder
import app.util.text.builder.StringBuilderUtil
import com.oo.nativeutil.NativeStringLoader
import com.google.gson.annotations.SerializedName as oOOooOoo

data class DailySummary(
    @field:oOOooOoo("daily") val daily: DailyForecast?,
    @field:oOOooOoo("primary") val primary: Int
) {
    override fun toString(): String = StringBuilderUtil.appendCloseInt(StringBuilder(Base64Decoder.decodeBase64(byteArrayOf(), 52)).append(daily).append(NativeStringLoader.decodeString(byteArrayOf(), 177)), primary, ')')
}
