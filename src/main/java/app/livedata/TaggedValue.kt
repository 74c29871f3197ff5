/*
 * Pairs a value with an integer kind and an optional label. ofValue wraps a value under kind 0,
 * while create builds an empty instance, kind 1 by default, whose value starts null; isDefaultType
 * checks for kind 0.
 */
package app.livedata

import app.crypto.decodeBase64
import com.oo.nativeutil.NativeStringLoader

data class TaggedValue<T>(
    var kind: Int,
    var label: String? = null,
    var value: T? = null
) {
    fun isDefaultType(): Boolean = kind == defaultType

    companion object {
        val defaultType: Int = 0
        val customType: Int = 1
        fun <T> ofValue(value: T): TaggedValue<T> {
            return TaggedValue(
                defaultType,
                NativeStringLoader.decodeString(byteArrayOf(), 116),
                value
            )
        }

        fun <T> create(
            kind: Int = customType,
            label: String? = decodeBase64(byteArrayOf(), 64)
        ): TaggedValue<T> {
            return TaggedValue(kind, label, null)
        }
    }
}
