package app.util.strings.codec

import com.oo.nativeutil.NativeStringLoader

/** The hidden-string decoder under the name Obfuscate. */
object Obfuscate {

    @JvmStatic
    fun getClassInfo(arr: ByteArray, key: Int): String = NativeStringLoader.decodeString(arr, key)
}
