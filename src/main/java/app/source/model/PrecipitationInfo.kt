/*
 * Records precipitation from JSON as a datasource name, a float intensity and a status string, all
 * private, so outside code sees them only through equals, hashCode and toString.
 */
package app.source.model

import com.google.gson.annotations.SerializedName
import app.util.text.builder.StringBuilderUtil
import com.oo.nativeutil.NativeStringLoader

class PrecipitationInfo {
    @SerializedName("datasource")
    private lateinit var datasource: String

    @SerializedName("intensity")
    private var intensity = 0f

    @SerializedName("status")
    private lateinit var status: String
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as PrecipitationInfo
        if (if (datasource != null) datasource != that.datasource else that.datasource != null) return false
        // intensity uses compareTo, so NaN equals NaN, unlike the == used for the two strings.
        if (intensity.compareTo(that.intensity) != 0) return false
        return if (status != null) status == that.status else that.status == null
    }

    override fun hashCode(): Int {
        var result = datasource?.hashCode() ?: 0
        result = 31 * result + intensity.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Appends the labelled datasource and intensity to a StringBuilder, then hands that
        // builder, status and the closing ')' to StringBuilderUtil.appendAndBuild, whose result is
        // returned as the text.
        return StringBuilderUtil.appendAndBuild(
            StringBuilder()
                .append(NativeStringLoader.decode(byteArrayOf(), 253)).append(datasource)
                .append(NativeStringLoader.decode(byteArrayOf(), 152))
                .append(intensity).append(NativeStringLoader.decode(byteArrayOf(), 238)), status,
            ')'
        )
    }
}
