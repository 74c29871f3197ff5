/*
 * Holds a date with avg, max and min wind values of three different types, which Gson fills from
 * the JSON keys given in the aliased SerializedName annotations.
 */
package app.weather.forecast2

import app.util.crypto.codec.base64.Base64Decoder
import com.oo.nativeutil.NativeStringLoader
import com.google.gson.annotations.SerializedName as oOOooOoo

data class CacheStorage(
    @field:oOOooOoo("avg") val avg: WindInfo,
    @field:oOOooOoo("date") val date: String,
    @field:oOOooOoo("max") val max: WindVector,
    @field:oOOooOoo("min") val min: WindSample
) {
    /**
     * Each field is concatenated through its own toString, so nested values print in full.
     */
    override fun toString(): String =
        NativeStringLoader.decodeString(byteArrayOf(), 254) + avg + NativeStringLoader.decodeString(byteArrayOf(), 255) + date + Base64Decoder.decodeBase64(byteArrayOf(), 187) + max + Base64Decoder.decodeBase64(byteArrayOf(), 166) + min + ")"
}
