package app.weather.forecast2

import app.util.text.builder.StringBuilderUtil
import com.oo.nativeutil.NativeStringLoader
import o00o0oO0.o00OOoo.oOOooOoo.oo00O0o0.oOOooOoo

data class ValueEntry(
    @field:oOOooOoo("date") val date: String,
    @field:oOOooOoo("value") val value: String
) {
    override fun toString(): String = StringBuilderUtil.appendClose(StringBuilder(NativeStringLoader.decodeString(byteArrayOf(), 150)).append(date).append(NativeStringLoader.decodeString(byteArrayOf(), 251)), value, ')')
}
