/*
 * Holds a mutable latitude and longitude pair with value equality over both coordinates. hashCode
 * is consistent with equals, and toString prints both values between decoded labels and closes
 * with a parenthesis.
 */
package app.model.point

import app.crypto.decodeBase64
import app.util.text.builder.StringBuilderUtil

class Point2D(var latitude: Double, var longitude: Double) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Point2D) return false

        if (!latitude.equals(other.latitude)) return false
        if (!longitude.equals(other.longitude)) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the two hashes the usual way: with hashes 3 and 5, the result is 31 * 3 + 5 =
        // 98.
        var result = latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        return result
    }

    override fun toString(): String = StringBuilderUtil.appendDoubleAndClose(
        StringBuilder()
            .append(decodeBase64(byteArrayOf(), 205)).append(latitude)
            .append(decodeBase64(byteArrayOf(), 67)),
        longitude,
        ')'
    )
}
