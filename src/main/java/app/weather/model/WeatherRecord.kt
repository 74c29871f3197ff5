/*
 * Models one day's weather for a city and region, with Gson-mapped readings such as air quality,
 * rain, temperature, wind and sun times. Identity rests on the five constructor properties alone:
 * equals, hashCode and toString read only those. The readings and the two transient fields stay
 * outside it, so records sharing date, city, rank, day index and region are equal whatever their
 * readings.
 */
package app.weather.model

import app.crypto.StringDecoder
import app.util.text.builder.StringBuilderUtil
import com.oo.nativeutil.NativeStringLoader
import com.google.gson.annotations.SerializedName as oOOooOoo
import java.util.Calendar
import java.util.Date

class WeatherRecord(
    val recordDate: Date, val city: String, val rank: Int, val dayIndex: Int, val region: String
) {
    /**
     * Each annotation fixes the JSON key Gson uses for its field on both read and write, so
     * renaming the Kotlin property leaves the key unchanged.
     */
    @oOOooOoo("aqiValue")
    var aqi: Int = 0

    @oOOooOoo("rainRatio")
    var rainRatio: Int = 0

    @oOOooOoo("rainValue")
    var rainValue: Double = 0.0

    /**
     * Transient, so Gson skips it by default; it starts as null and is never filled from JSON.
     */
    @Transient
    var calendar: Calendar? = null

    @oOOooOoo("tempAvg")
    var tempAvg: Int = 0

    @oOOooOoo("windLv")
    var windLv: Int = 0

    @oOOooOoo("windDirect")
    var windDirect: CharSequence = ""

    @oOOooOoo("visibility")
    var visibility: CharSequence = ""

    @oOOooOoo("uv")
    var uv: CharSequence = ""

    @oOOooOoo("uvIndex")
    var uvIndex: String = ""

    @oOOooOoo("water")
    var water: CharSequence = ""

    @oOOooOoo("humidity")
    var humidity: CharSequence = ""

    @oOOooOoo("airQuality")
    var airQuality: CharSequence = ""

    @oOOooOoo("weatherCodeNight")
    var weatherCodeNight: CharSequence = ""

    @oOOooOoo("weatherCode")
    var weatherCode: CharSequence = ""

    @oOOooOoo("weatherName")
    var weatherName: CharSequence = ""

    @oOOooOoo("weatherNameNight")
    var weatherNameNight: CharSequence = ""

    @oOOooOoo("day")
    var day: CharSequence = ""

    @oOOooOoo("sunrise")
    var sunrise: CharSequence = ""

    @oOOooOoo("sunset")
    var sunset: CharSequence = ""
    /**
     * Also transient, so it is neither written to nor read from JSON.
     */
    @Transient
    var extra = "";

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeatherRecord) return false

        if (recordDate != other.recordDate) return false
        if (city != other.city) return false
        if (rank != other.rank) return false
        if (dayIndex != other.dayIndex) return false
        if (region != other.region) return false

        return true
    }

    /**
     * Chains the five identity fields in the order equals compares them, seeding with the date
     * hash times 31 and adding the region hash last.
     */
    override fun hashCode(): Int {
        var result = recordDate.hashCode() * 31
        result = StringBuilderUtil.hashStringStep(city, result, 31)
        result = StringBuilderUtil.hashIntStep(rank, result, 31)
        result = StringBuilderUtil.hashIntStep(dayIndex, result, 31)
        return region.hashCode() + result
    }

    override fun toString(): String {
        return StringBuilderUtil.appendStringAndChar(
            StringBuilder()
                .append(StringDecoder.decodeBase64(byteArrayOf(), 235))
                .append(recordDate).append(NativeStringLoader.load(byteArrayOf(), 24)).append(city)
                .append(StringDecoder.decodeBase64(byteArrayOf(), 29)).append(rank)
                .append(StringDecoder.decodeBase64(byteArrayOf(), 218)).append(dayIndex)
                .append(NativeStringLoader.load(byteArrayOf(), 56)), region, ')'
        )
    }

    /**
     * Stamps the current time with empty strings and zero rank and day index, so two such records
     * made at different milliseconds are unequal.
     */
    constructor() : this(Date(), "", 0, 0, "")
}
