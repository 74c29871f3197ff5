/*
 * Pairs one datetime string with its AqiValue so an aqi series can be read as timestamped points;
 * its toString nests the value's own text.
 */
package app.weather.model2

import com.google.gson.annotations.SerializedName
import com.oo.nativeutil.NativeStringLoader

data class AqiEntry(
    @SerializedName("datetime") val datetime: String,
    @SerializedName("value") val value: AqiValue
) {
    // Labels are stored encoded and decoded at runtime.
    override fun toString(): String =
        NativeStringLoader.decode(byteArrayOf(), 68) + datetime +
            NativeStringLoader.decode(byteArrayOf(), 122) + value + ")"
}
