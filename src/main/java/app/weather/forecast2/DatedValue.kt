/*
 * Pairs a date string with a string value read by Gson from the date and value keys, compared and
 * hashed by both fields.
 */
package app.weather.forecast2

import app.crypto.StringDecoder
import com.google.gson.annotations.SerializedName as oOOooOoo

class DatedValue(
    @oOOooOoo("date") val date: String,
    @oOOooOoo("value") val value: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DatedValue) return false

        if (date != other.date) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds hashes as 31 * hash(date) + hash(value), wrapping on Int overflow instead of
        // failing.
        var result = date.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 194) + date +
            StringDecoder.decode(byteArrayOf(), 93) + value + ')'
    }
}
