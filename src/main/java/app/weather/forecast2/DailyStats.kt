/*
 * Holds one day's avg, max and min numbers for a date string, each filled by Gson from the JSON
 * key named in its annotation.
 */
package app.weather.forecast2

import app.crypto.StringDecoder
import com.oo.nativeutil.NativeStringLoader
import com.google.gson.annotations.SerializedName as oOOooOoo

class DailyStats(
    @oOOooOoo("avg") val avg: Double,
    @oOOooOoo("date") private val date: String,
    @oOOooOoo("max") val max: Double,
    @oOOooOoo("min") val min: Double,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DailyStats) return false

        // compareTo, not ==, makes two NaN values equal and keeps 0.0 apart from -0.0, matching
        // Double.hashCode so equal objects hash alike.
        if (avg.compareTo(other.avg) != 0) return false
        if (date != other.date) return false
        if (max.compareTo(other.max) != 0) return false
        if (min.compareTo(other.min) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = avg.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + max.hashCode()
        result = 31 * result + min.hashCode()
        return result
    }

    override fun toString(): String {
        // Joins decoded labels with each field in declaration order, closing with ')'.
        return NativeStringLoader.decode(byteArrayOf(), 155) + avg +
            StringDecoder.decode(byteArrayOf(), 170) + date +
            StringDecoder.decode(byteArrayOf(), 1) + max +
            StringDecoder.decode(byteArrayOf(), 124) + min + ')'
    }
}
