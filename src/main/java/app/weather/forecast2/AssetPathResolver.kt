/*
 * Holds a "date" string and a "value" string that Gson sets through the aliased SerializedName
 * annotation. Both are compared and hashed in that order, and reading either before Gson sets it
 * throws UninitializedPropertyAccessException.
 */
package app.weather.forecast2

import app.crypto.decodeBase64
import com.google.gson.annotations.SerializedName as oOOooOoo

class AssetPathResolver {
    @oOOooOoo("date")
    lateinit var date: String
        private set

    @oOOooOoo("value")
    lateinit var value: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssetPathResolver) return false
        return this.date == other.date &&
               this.value == other.value
    }

    override fun hashCode(): Int {
        var result = date.hashCode()
        // For example, field hashes 1 and 2 give 31 * 1 + 2 = 33, so swapping date and value
        // usually changes the result.
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String =
        decodeBase64(byteArrayOf(), 182) + date +
        decodeBase64(byteArrayOf(), 207) + value +
        ")"
}
