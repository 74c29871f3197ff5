/*
 * Stores a comfort value from JSON as a text desc and a numeric index; both fields are private, so
 * only equals, hashCode and toString read them.
 */
package app.source.model

import com.google.gson.annotations.SerializedName
import app.crypto.StringDecoder
import com.oo.nativeutil.NativeStringLoader

class ComfortIndex {
    @SerializedName("desc")
    private lateinit var desc: String

    @SerializedName("index")
    private var index = 0f
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as ComfortIndex
        if (if (desc != null) desc != that.desc else that.desc != null) return false
        // The index is compared with compareTo, in step with the bit-based Float.hashCode used
        // below, so NaN equals NaN.
        return index.compareTo(that.index) == 0
    }

    override fun hashCode(): Int {
        var result = desc?.hashCode() ?: 0
        result = 31 * result + index.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 42) + desc + NativeStringLoader.decode(byteArrayOf(), 173) +
                index + ")"
    }
}
