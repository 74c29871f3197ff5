/*
 * decode and decrypt both pass the bytes and key to NativeStringLoader.decodeString, and
 * decodeBase64 calls the package-level decodeBase64.
 */
package app.crypto

import com.oo.nativeutil.NativeStringLoader

/** The hidden-string decoder under the name StringCipher. */
object StringCipher {

    @JvmStatic
    fun decode(arr: ByteArray, key: Int): String = NativeStringLoader.decodeString(arr, key)

    @JvmStatic
    fun decrypt(arr: ByteArray, key: Int): String = NativeStringLoader.decodeString(arr, key)

    @JvmStatic
    fun decodeBase64(arr: ByteArray, key: Int): String = app.crypto.decodeBase64(arr, key)
}
