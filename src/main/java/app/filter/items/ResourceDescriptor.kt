/*
 * Holds a key, type and value as a data class whose equality and hashing use all three fields, and
 * renders them as text.
 */
package app.filter.items

import app.crypto.decodeBase64
import app.util.text.builder.StringBuilderUtil
import com.oo.nativeutil.NativeStringLoader

data class ResourceDescriptor(
    val key: String,
    val type: String,
    val value: String
) {
    /**
     * Appends decoded separator strings between key, type and value, then hands the builder, a
     * one-byte array and 65 to StringBuilderUtil.decodeText, whose result is the returned text.
     */
    override fun toString(): String = StringBuilderUtil.decodeText(
        byteArrayOf(-85),
        65,
        StringBuilder()
            .append(NativeStringLoader.decodeString(byteArrayOf(), 237))
            .append(key)
            .append(decodeBase64(byteArrayOf(), 166))
            .append(type)
            .append(decodeBase64(byteArrayOf(), 95))
            .append(value)
    )
}
