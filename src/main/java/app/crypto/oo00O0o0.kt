/*
 * Forwards to NativeStringLoader.decodeString. ooOOOO0O appends that result and then value to the
 * builder and returns the builder's full text.
 */
package app.crypto

import com.oo.nativeutil.NativeStringLoader

/** The hidden-string decoder under its scrambled name. */
object oo00O0o0 {

    @JvmStatic
    fun oo00O0o0(arr: ByteArray, key: Int): String = NativeStringLoader.decodeString(arr, key)

    @JvmStatic
    fun ooOOOO0O(arr: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(oo00O0o0(arr, key)).append(value).toString()
}
