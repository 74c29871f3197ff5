package app.crypto

import com.oo.nativeutil.NativeStringLoader

/** The native string decoder under the class name that its callers give it. */
object StringDecryptor {

    @JvmStatic
    fun decrypt(arr: ByteArray, key: Int): String = NativeStringLoader.decodeString(arr, key)
}
