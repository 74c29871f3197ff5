package stringguard.runtime.codec.bytes

import com.oo.nativeutil.NativeStringLoader

/** The hidden-string decoder under the name ByteStringDecoder. */
object ByteStringDecoder {

    @JvmStatic
    fun decode(arr: ByteArray, key: Int): String = NativeStringLoader.decodeString(arr, key)
}
