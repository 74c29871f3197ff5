/*
 * Holds an ultraviolet reading from JSON: a private desc text and an index float that outside code
 * can read but not set.
 */
package app.source.model

import com.google.gson.annotations.SerializedName
import com.oo.nativeutil.NativeStringLoader

class UltravioletIndex {
    @SerializedName("desc")
    private lateinit var desc: String

    @SerializedName("index")
    var index = 0f
        private set
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as UltravioletIndex
        if (if (desc != null) desc != that.desc else that.desc != null) return false
        return index.compareTo(that.index) == 0
    }

    override fun hashCode(): Int {
        // Example: desc = "a" and index = 0f give 31 * 97 + 0 = 3007.
        var result = desc?.hashCode() ?: 0
        result = 31 * result + index.hashCode()
        return result
    }

    override fun toString(): String {
        return NativeStringLoader.decode(byteArrayOf(), 147) + desc + NativeStringLoader.decode(byteArrayOf(), 217) +
                index + ")"
    }
}
