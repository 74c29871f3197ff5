/*
 * Wind direction and speed as Doubles filled by Gson from JSON; CacheStorage uses this type for
 * its avg field.
 */
package app.weather.forecast2

import app.util.text.builder.StringBuilderUtil
import com.oo.nativeutil.NativeStringLoader
import com.google.gson.annotations.SerializedName as oOOooOoo

data class WindInfo(
    @field:oOOooOoo("direction") val direction: Double,
    @field:oOOooOoo("speed") val speed: Double
) {
    /**
     * speed, the last field, is passed to appendCloseDouble along with ')'.
     */
    override fun toString(): String = StringBuilderUtil.appendCloseDouble(StringBuilder(NativeStringLoader.decodeString(byteArrayOf(), 237)).append(direction).append(NativeStringLoader.decodeString(byteArrayOf(), 204)), speed, ')')
}
