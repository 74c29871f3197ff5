/*
 * decode and decodeString both call NativeStringLoader.decodeString, and decodeBase64 calls the
 * package function.
 */
package app.crypto

import com.oo.nativeutil.NativeStringLoader

/** The hidden-string decoders under the name that most callers give them. */
object StringDecoder {

    @JvmStatic
    fun decode(arr: ByteArray, key: Int): String = NativeStringLoader.decodeString(arr, key)

    @JvmStatic
    fun decodeString(arr: ByteArray, key: Int): String = NativeStringLoader.decodeString(arr, key)

    @JvmStatic
    fun decodeBase64(arr: ByteArray, key: Int): String = app.crypto.decodeBase64(arr, key)

    /**
     * Appends the decodeBase64 result and then value to the caller's builder, which keeps both,
     * and returns all the builder's text; a null value appends "null".
     */
    @JvmStatic
    fun decodeInto(arr: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(decodeBase64(arr, key)).append(value).toString()
}
