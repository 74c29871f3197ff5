/*
 * Holds a wind direction and speed as doubles read by Gson, with value-based equality used when
 * WindSummary compares its max field.
 */
package app.weather.forecast2

import app.crypto.StringDecoder
import com.google.gson.annotations.SerializedName as oOOooOoo

class WindVector(
    @oOOooOoo("direction") private val direction: Double,
    @oOOooOoo("speed") val speed: Double,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WindVector) return false

        // compareTo treats NaN as equal to NaN but 0.0 as unequal to -0.0, matching hashCode.
        if (direction.compareTo(other.direction) != 0) return false
        if (speed.compareTo(other.speed) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = direction.hashCode()
        result = 31 * result + speed.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 30) + direction +
            StringDecoder.decode(byteArrayOf(), 190) + speed + ')'
    }
}
