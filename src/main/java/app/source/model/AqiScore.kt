/*
 * Carries two air-quality index values, one under the JSON key usa and one under chn, read-only
 * outside the class and compared and hashed field by field.
 */
package app.source.model

import com.google.gson.annotations.SerializedName
import app.crypto.StringDecoder
import com.oo.nativeutil.NativeStringLoader

class AqiScore {
    @SerializedName("usa")
    var usa = 0f
        private set

    @SerializedName("chn")
    var chn = 0f
        private set
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val aqiScore = other as AqiScore
        return if (chn.compareTo(aqiScore.chn) != 0) false else usa.compareTo(aqiScore.usa) == 0
    }

    override fun hashCode(): Int {
        // Example: chn = 0f and usa = 0f give 31 * 0 + 0 = 0, while usa = -0f has different bits
        // and so a different hash, matching equals.
        var result = chn.hashCode()
        result = 31 * result + usa.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 198) +
                chn + NativeStringLoader.decode(byteArrayOf(), 7) + usa + ")"
    }
}
