/*
 * Holds one date with its value, both kept as Strings as Gson reads them, so no number parsing or
 * checking happens here.
 */
package app.weather.forecast2

import app.util.text.builder.StringBuilderUtil
import com.oo.nativeutil.NativeStringLoader
import com.google.gson.annotations.SerializedName as oOOooOoo

data class ValueEntry(
    @field:oOOooOoo("date") val date: String,
    @field:oOOooOoo("value") val value: String
) {
    override fun toString(): String = StringBuilderUtil.appendClose(StringBuilder(NativeStringLoader.decodeString(byteArrayOf(), 150)).append(date).append(NativeStringLoader.decodeString(byteArrayOf(), 251)), value, ')')
}
