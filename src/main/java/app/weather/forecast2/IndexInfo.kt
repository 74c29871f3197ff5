/*
 * Carries one dated index reading with its description, all three fields kept as Strings exactly
 * as Gson reads them from JSON.
 */
package app.weather.forecast2

import app.util.crypto.codec.base64.Base64Decoder
import app.util.text.builder.StringBuilderUtil
import com.oo.nativeutil.NativeStringLoader
import com.google.gson.annotations.SerializedName as oOOooOoo

data class IndexInfo(
    @field:oOOooOoo("date") val date: String,
    @field:oOOooOoo("desc") val desc: String,
    @field:oOOooOoo("index") val index: String
) {
    /**
     * date and desc go through append, while index is passed last to StringBuilderUtil.appendClose
     * together with ')'.
     */
    override fun toString(): String = StringBuilderUtil.appendClose(StringBuilder(Base64Decoder.decodeBase64(byteArrayOf(), 110)).append(date).append(NativeStringLoader.decodeString(byteArrayOf(), 162)).append(desc).append(NativeStringLoader.decodeString(byteArrayOf(), 110)), index, ')')
}
