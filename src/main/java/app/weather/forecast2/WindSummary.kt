/*
 * Groups a day's wind readings under a date; Gson builds the nested avg, max and min objects from
 * the matching JSON keys, and equality and hashing defer to those objects' own equals and
 * hashCode.
 */
package app.weather.forecast2

import app.crypto.StringDecoder
import com.oo.nativeutil.NativeStringLoader
import com.google.gson.annotations.SerializedName as oOOooOoo

class WindSummary(
    @oOOooOoo("avg") val avg: WindInfo,
    @oOOooOoo("date") private val date: String,
    @oOOooOoo("max") val max: WindVector,
    @oOOooOoo("min") private val min: WindSample,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WindSummary) return false

        if (avg != other.avg) return false
        if (date != other.date) return false
        // For max this means WindVector.equals, which compares direction and speed with compareTo.
        if (max != other.max) return false
        if (min != other.min) return false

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
        // Interleaves decoded labels with the text of each field in declaration order.
        return NativeStringLoader.decode(byteArrayOf(), 155) + avg +
            StringDecoder.decode(byteArrayOf(), 174) + date +
            NativeStringLoader.decode(byteArrayOf(), 64) + max +
            StringDecoder.decode(byteArrayOf(), 232) + min + ")"
    }
}
