/*
 * Holds three string fields and an untyped tag, and toString places natively loaded separators
 * between the fields and ends with a closing parenthesis.
 */
package request.model

import app.crypto.decodeBase64
import com.oo.nativeutil.NativeStringLoader

data class RequestConfig(
    var name: String = "",
    var label: String = "",
    var type: String = ""
) {
    /**
     * Declared in the body rather than the constructor, so tag is left out of equals, hashCode,
     * copy and componentN.
     */
    var tag: Any? = null

    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(decodeBase64(byteArrayOf(), 149))
        stringBuilder.append(name)
        stringBuilder.append(NativeStringLoader.decodeString(byteArrayOf(), 193))
        stringBuilder.append(label)
        stringBuilder.append(NativeStringLoader.decodeString(byteArrayOf(), 30))
        stringBuilder.append(type)
        stringBuilder.append(')')
        return stringBuilder.toString()
    }
}
