/*
 * Pairs a date with sunrise and sunset times, which use two different types, ForecastTime and
 * TimeRecord, each filled by Gson from its own JSON key.
 */
package app.weather.forecast2

import app.util.crypto.codec.base64.Base64Decoder
import com.oo.nativeutil.NativeStringLoader
import com.google.gson.annotations.SerializedName as oOOooOoo

data class SunTimes(
    @field:oOOooOoo("date") val date: String,
    @field:oOOooOoo("sunrise") val sunrise: ForecastTime,
    @field:oOOooOoo("sunset") val sunset: TimeRecord
) {
    override fun toString(): String = NativeStringLoader.decodeString(byteArrayOf(), 64) + date + Base64Decoder.decodeBase64(byteArrayOf(), 99) + sunrise + Base64Decoder.decodeBase64(byteArrayOf(), 106) + sunset + ")"
}
