package app.crypto.text.string.codec

import com.oo.nativeutil.NativeStringLoader

/** The hidden-string decoder under the name Encoder. */
object Encoder {

    @JvmStatic
    fun D(arr: ByteArray, key: Int): String = NativeStringLoader.decodeString(arr, key)
}
