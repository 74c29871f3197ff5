/*
 * Immutable type and value pair rendered between decoded labels.
 */
package app.intent.request

import app.crypto.decodeBase64

data class KeyValuePair(
    val type: String,
    val value: String
) {
    override fun toString(): String {
        // buildString appends the labels and both fields into one builder.
        return buildString {
            append(decodeBase64(byteArrayOf(), 115))
            append(type)
            append(decodeBase64(byteArrayOf(), 119))
            append(value)
            append(")")
        }
    }
}
