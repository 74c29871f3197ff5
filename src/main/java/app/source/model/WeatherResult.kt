/*
 * Holds a WeatherInfo from the JSON key realtime and an integer from primary. Both can be assigned
 * only inside the class or by Gson.
 */
package app.source.model

import com.google.gson.annotations.SerializedName
import app.util.text.builder.StringBuilderUtil
import app.crypto.TextDecoder

class WeatherResult
{
    @SerializedName("realtime")
    var realtime: WeatherInfo? = null
        private set
    // Read-only alias that returns the same object as realtime.
    val weatherInfo: WeatherInfo? get() = realtime

    @SerializedName("primary")
    private var primary: Int = 0

    override fun equals(other: Any?): Boolean
    {
        if(this === other) { return true; }
        if(other !is WeatherResult) { return false; }
        if(realtime != other.realtime) { return false; }
        return primary == other.primary
    }
    override fun hashCode(): Int
    {
        // A null realtime hashes as 0, so a null realtime with primary 5 gives 0 * 31 + 5 = 5.
        return ((realtime?.hashCode() ?: 0) * 31) + primary.hashCode()
    }
    override fun toString(): String
    {
        val s: java.lang.StringBuilder = java.lang.StringBuilder()
        s.append(TextDecoder.decode(byteArrayOf(), 87))
        s.append(realtime)
        s.append(TextDecoder.decode(byteArrayOf(), 37))
        // Appends primary and the closing ')' and returns the text.
        return StringBuilderUtil.appendIntAndBuild(s, primary, ')')
    }
}
