package app.crypto

import com.oo.nativeutil.NativeStringLoader

/** The hidden-string decoder under the name CipherX. */
object CipherX {

    @JvmStatic
    fun decode(arr: ByteArray, key: Int): String = NativeStringLoader.decodeString(arr, key)
}
