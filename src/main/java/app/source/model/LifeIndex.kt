/*
 * Groups two nested readings from JSON, an UltravioletIndex exposed read-only and a private
 * ComfortIndex. Equality and hashing go through the equals and hashCode of those two objects, so
 * one LifeIndex matches another only when both nested readings match field for field.
 */
package app.source.model

import com.google.gson.annotations.SerializedName
import app.crypto.StringDecoder
import com.oo.nativeutil.NativeStringLoader

class LifeIndex {
    @SerializedName("ultraviolet")
    lateinit var ultraviolet: UltravioletIndex
        private set

    @SerializedName("comfort")
    private lateinit var comfort: ComfortIndex
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as LifeIndex
        return if (if (comfort != null) comfort != that.comfort else that.comfort != null) false else if (ultraviolet != null) ultraviolet == that.ultraviolet else that.ultraviolet == null
    }

    override fun hashCode(): Int {
        var result: Int = comfort?.hashCode() ?: 0
        // Hash is 31 * comfort's hash + ultraviolet's hash, the same order in which equals checks
        // them.
        result = 31 * result + (ultraviolet?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 72) + comfort +
                NativeStringLoader.decode(byteArrayOf(), 34) + ultraviolet +
                ")"
    }
}
