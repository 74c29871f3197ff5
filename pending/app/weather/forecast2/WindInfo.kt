package app.weather.forecast2

import app.util.text.builder.StringBuilderUtil
import com.oo.nativeutil.NativeStringLoader
import o00o0oO0.o00OOoo.oOOooOoo.oo00O0o0.oOOooOoo

data class WindInfo(
    @field:oOOooOoo("direction") val direction: Double,
    @field:oOOooOoo("speed") val speed: Double
) {
    override fun toString(): String = StringBuilderUtil.appendCloseDouble(StringBuilder(NativeStringLoader.decodeString(byteArrayOf(), 237)).append(direction).append(NativeStringLoader.decodeString(byteArrayOf(), 204)), speed, ')')
}
