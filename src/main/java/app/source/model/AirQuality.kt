/*
 * Holds one air-quality reading that Gson fills from JSON: a nested AqiScore, six pollutant levels
 * as floats and a CountryNames description. Setters are private, so other code can only read the
 * values, while Gson writes the fields by reflection. equals, hashCode and toString cover the same
 * eight fields, so equal readings also hash alike.
 */
package app.source.model

import com.google.gson.annotations.SerializedName
import app.crypto.StringDecoder
import com.oo.nativeutil.NativeStringLoader

class AirQuality {
    @SerializedName("description")
    private lateinit var description: CountryNames

    @SerializedName("aqi")
    lateinit var aqi: AqiScore
        private set

    /**
     * Any key missing from the JSON leaves its float at 0f, so an absent pollutant looks the same
     * as a measured zero.
     */
    @SerializedName("pm25")
    var pm25 = 0f
        private set

    @SerializedName("pm10")
    var pm10 = 0f
        private set

    @SerializedName("o3")
    var o3 = 0f
        private set

    @SerializedName("so2")
    var so2 = 0f
        private set

    @SerializedName("no2")
    var no2 = 0f
        private set

    @SerializedName("co")
    var co = 0f
        private set
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as AirQuality
        // compareTo gives a total order, so NaN matches NaN and 0f differs from -0f, in step with
        // Float.hashCode.
        if (co.compareTo(that.co) != 0) return false
        if (no2.compareTo(that.no2) != 0) return false
        if (o3.compareTo(that.o3) != 0) return false
        if (pm10.compareTo(that.pm10) != 0) return false
        if (pm25.compareTo(that.pm25) != 0) return false
        if (so2.compareTo(that.so2) != 0) return false
        return if (if (description != null) description != that.description else that.description != null) false else if (aqi != null) aqi == that.aqi else that.aqi == null
    }

    override fun hashCode(): Int {
        // Reads the lateinit aqi and description first, so either one left unset by parsing throws
        // UninitializedPropertyAccessException here.
        var result: Int = aqi.hashCode()
        result = 31 * result + co.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + no2.hashCode()
        result = 31 * result + o3.hashCode()
        result = 31 * result + pm10.hashCode()
        result = 31 * result + pm25.hashCode()
        result = 31 * result + so2.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 91) + aqi + NativeStringLoader.decode(byteArrayOf(), 214) + co +
                StringDecoder.decode(byteArrayOf(), 155) + description +
                StringDecoder.decode(byteArrayOf(), 34) + no2 +
                StringDecoder.decode(byteArrayOf(), 119) + o3 +
                NativeStringLoader.decode(byteArrayOf(), 194) + pm10 +
                NativeStringLoader.decode(byteArrayOf(), 20) + pm25 +
                NativeStringLoader.decode(byteArrayOf(), 233) + so2 + ")"
    }
}
