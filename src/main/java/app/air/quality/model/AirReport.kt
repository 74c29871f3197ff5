/*
 * Gson-mapped air report that pairs an optional realtime weather block with a primary integer.
 */
package app.air.quality.model

import app.crypto.decodeBase64
import app.geo.GeoPlace
import app.util.text.builder.StringBuilderUtil
import com.google.gson.annotations.SerializedName

data class AirReport(
    @SerializedName("realtime")
    var realtime: RealtimeWeather? = null,
    @SerializedName("primary")
    var primary: Int
) {
    /**
     * Declared in the body, so data-class equals, hashCode and copy skip it, and toString leaves
     * it out.
     */
    var geoPlace: GeoPlace? = null
    override fun toString(): String {
        val stringBuilder = StringBuilder()
            .append(decodeBase64(byteArrayOf(), 48))
            .append(realtime)
            .append(decodeBase64(byteArrayOf(), 227))
        // The helper appends primary and ')' to the builder and returns the finished string.
        return StringBuilderUtil.appendAndCloseInt(stringBuilder, primary, ')')
    }
}
