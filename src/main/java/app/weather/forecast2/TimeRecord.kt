/*
 * Wraps a single time String read by Gson from the "time" key; SunTimes uses it for sunset.
 */
package app.weather.forecast2

import app.util.crypto.codec.base64.Base64Decoder
import app.util.text.builder.StringBuilderUtil
import com.google.gson.annotations.SerializedName as oOOooOoo

data class TimeRecord(@field:oOOooOoo("time") val time: String) {
    override fun toString(): String = StringBuilderUtil.appendClose(StringBuilder(Base64Decoder.decodeBase64(byteArrayOf(), 248)), time, ')')
}
