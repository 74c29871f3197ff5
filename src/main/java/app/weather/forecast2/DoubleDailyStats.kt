/*
 * Daily avg, max and min as plain Doubles for one date, filled by Gson from the named JSON keys,
 * with no nested objects.
 */
package app.weather.forecast2

import app.util.text.builder.StringBuilderUtil
import com.oo.nativeutil.NativeStringLoader
import com.google.gson.annotations.SerializedName as oOOooOoo

data class DoubleDailyStats(
    @field:oOOooOoo("avg") val avg: Double,
    @field:oOOooOoo("date") val date: String,
    @field:oOOooOoo("max") val max: Double,
    @field:oOOooOoo("min") val min: Double
) {
    /**
     * StringBuilder.append(Double) writes Java's default double text, so 12.5 becomes "12.5" and
     * 3.0 becomes "3.0"; min is handed last to appendCloseDouble with ')'.
     */
    override fun toString(): String = StringBuilderUtil.appendCloseDouble(StringBuilder(NativeStringLoader.decodeString(byteArrayOf(), 158)).append(avg).append(NativeStringLoader.decodeString(byteArrayOf(), 223)).append(date).append(NativeStringLoader.decodeString(byteArrayOf(), 104)).append(max).append(NativeStringLoader.decodeString(byteArrayOf(), 236)), min, ')')
}
