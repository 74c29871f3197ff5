/*
 * Same shape as CacheStorage: a date plus avg, max and min, here typed UsaChnRates,
 * UsaChnProbability and UsaChnValues, filled by Gson from the named JSON keys.
 */
package app.weather.forecast2

import app.util.crypto.codec.base64.Base64Decoder
import com.oo.nativeutil.NativeStringLoader
import com.google.gson.annotations.SerializedName as oOOooOoo

data class DailyStats2(
    @field:oOOooOoo("avg") val avg: UsaChnRates,
    @field:oOOooOoo("date") val date: String,
    @field:oOOooOoo("max") val max: UsaChnProbability,
    @field:oOOooOoo("min") val min: UsaChnValues
) {
    /**
     * The label pieces come from two different decoders, chosen per field; the closing ")" is the
     * only literal text.
     */
    override fun toString(): String =
        NativeStringLoader.decodeString(byteArrayOf(), 60) + avg + NativeStringLoader.decodeString(byteArrayOf(), 250) + date + Base64Decoder.decodeBase64(byteArrayOf(), 2) + max + NativeStringLoader.decodeString(byteArrayOf(), 203) + min + ")"
}
