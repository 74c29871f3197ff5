/*
 * Gson-mapped wind reading holding direction and speed as doubles.
 */
package app.air.quality.model

import app.crypto.decodeBase64
import app.util.text.builder.StringBuilderUtil
import com.google.gson.annotations.SerializedName

data class Wind(
    @SerializedName("direction")
    val direction: Double,
    @SerializedName("speed")
    val speed: Double
) {
    override fun toString(): String {
        val stringBuilder = StringBuilder()
            .append(decodeBase64(byteArrayOf(), 95))
            .append(direction)
            .append(decodeBase64(byteArrayOf(), 239))
        // The builder arrives holding the decoded prefix and direction, and the helper adds speed
        // and ')' to finish the string.
        return StringBuilderUtil.appendAndCloseDouble(stringBuilder, speed, ')')
    }
}
