/*
 * Forwards to NativeStringLoader.decodeString and to the package's decodeBase64.
 */
package app.crypto

import com.oo.nativeutil.NativeStringLoader

/** The hidden-string decoder under the name TextDecoder. */
object TextDecoder {

    @JvmStatic
    fun decode(arr: ByteArray, key: Int): String = NativeStringLoader.decodeString(arr, key)

    @JvmStatic
    fun decodeBase64(arr: ByteArray, key: Int): String = app.crypto.decodeBase64(arr, key)

    /**
     * Appends decode's result, not decodeBase64's, then value, and returns everything the builder
     * holds.
     */
    @JvmStatic
    fun decodeAppend(arr: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(decode(arr, key)).append(value).toString()
}
