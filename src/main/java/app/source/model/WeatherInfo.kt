/*
 * Models one weather snapshot parsed by Gson: scalar readings such as temperature, humidity and
 * pressure, plus nested Wind, PrecipitationInfo, LifeIndex and AirQuality objects. Fields read
 * elsewhere have public getters with private setters, the rest are fully private, and Gson fills
 * all of them by reflection. equals, hashCode and toString each visit the same thirteen fields in
 * alphabetical order of their names. The nested classes' own equals and hashCode decide whether
 * the child objects match.
 */
package app.source.model

import com.google.gson.annotations.SerializedName
import app.crypto.StringDecoder
import app.util.text.builder.StringBuilderUtil
import com.oo.nativeutil.NativeStringLoader

class WeatherInfo {
    @SerializedName("temperature")
    var temperature = 0f
        private set

    @SerializedName("skycon")
    lateinit var skycon: String
        private set

    @SerializedName("cloudrate")
    private var cloudrate = 0f

    @SerializedName("dswrf")
    private var dswrf = 0.0

    @SerializedName("humidity")
    var humidity = 0.0
        private set

    @SerializedName("wind")
    lateinit var wind: Wind
        private set

    @SerializedName("pressure")
    private var pressure = 0.0

    @SerializedName("precipitation")
    private lateinit var precipitation: PrecipitationInfo

    @SerializedName("life_index")
    lateinit var life_index: LifeIndex
        private set
    /**
     * lifeIndex returns the same lateinit object as life_index, so it throws
     * UninitializedPropertyAccessException until parsing has set life_index.
     */
    val lifeIndex: LifeIndex get() = life_index

    @SerializedName("air_quality")
    lateinit var air_quality: AirQuality
        private set

    @SerializedName("status")
    private lateinit var status: String

    @SerializedName("apparent_temperature")
    var apparent_temperature = 0.0
        private set

    @SerializedName("visibility")
    private var visibility = 0.0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as WeatherInfo
        // Nested objects and strings use ==, which calls their equals; doubles and floats use
        // compareTo, so NaN matches NaN.
        if (air_quality != that.air_quality) return false
        if (apparent_temperature.compareTo(that.apparent_temperature) != 0) return false
        if (cloudrate.compareTo(that.cloudrate) != 0) return false
        if (dswrf.compareTo(that.dswrf) != 0) return false
        if (humidity.compareTo(that.humidity) != 0) return false
        if (life_index != that.life_index) return false
        if (precipitation != that.precipitation) return false
        if (pressure.compareTo(that.pressure) != 0) return false
        if (skycon != that.skycon) return false
        if (status != that.status) return false
        if (temperature.compareTo(that.temperature) != 0) return false
        if (visibility.compareTo(that.visibility) != 0) return false
        return wind == that.wind
    }

    override fun hashCode(): Int {
        // Each step adds one field's hash to the running result and multiplies by 31, except the
        // last, where wind's hash is added unmultiplied. Doubles and the two strings go through
        // StringBuilderUtil helpers with the running result and 31, while floats and nested
        // objects are folded in directly. Example: if air_quality hashes to 2, the start value is
        // 62.
        var result: Int = air_quality.hashCode() * 31
        result = StringBuilderUtil.hashDouble(apparent_temperature, result, 31)
        result = (cloudrate.hashCode() + result) * 31
        result = StringBuilderUtil.hashDouble(dswrf, result, 31)
        result = StringBuilderUtil.hashDouble(humidity, result, 31)
        result = (life_index.hashCode() + result) * 31
        result = (precipitation.hashCode() + result) * 31
        result = StringBuilderUtil.hashDouble(pressure, result, 31)
        result = StringBuilderUtil.hashString(skycon, result, 31)
        result = StringBuilderUtil.hashString(status, result, 31)
        result = (temperature.hashCode() + result) * 31
        result = StringBuilderUtil.hashDouble(visibility, result, 31)
        return wind.hashCode() + result
    }

    override fun toString(): String {
        // Every field is read here, so a lateinit field left unset by parsing makes toString throw
        // rather than return partial text.
        return StringDecoder.decode(byteArrayOf(), 155) +
                air_quality + NativeStringLoader.decode(byteArrayOf(), 245) + apparent_temperature +
                NativeStringLoader.decode(byteArrayOf(), 185) + cloudrate +
                StringDecoder.decode(byteArrayOf(), 67) + dswrf +
                NativeStringLoader.decode(byteArrayOf(), 112) + humidity +
                NativeStringLoader.decode(byteArrayOf(), 55) + life_index +
                NativeStringLoader.decode(byteArrayOf(), 220) +
                precipitation + NativeStringLoader.decode(byteArrayOf(), 126) + pressure +
                NativeStringLoader.decode(byteArrayOf(), 79) + skycon +
                NativeStringLoader.decode(byteArrayOf(), 232) + status +
                StringDecoder.decode(byteArrayOf(), 104) + temperature +
                StringDecoder.decode(byteArrayOf(), 53) + visibility +
                StringDecoder.decode(byteArrayOf(), 92) + wind + ")"
    }
}
