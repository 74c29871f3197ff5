package app.nativecall

import app.log.base.Logger2
import com.oo.nativeutil.NativeStringLoader

/** Calls that hand two strings to the native side under a hidden name; here the call is logged. */
object NativeCalls {
    @JvmStatic
    fun invokeWithStrings(arr: ByteArray, key: Int, value: String, name: String) {
        Logger2.log(NativeStringLoader.decodeString(arr, key), value + name)
    }

    @JvmStatic
    fun invokeWithStringsAlt(arr: ByteArray, key: Int, value: String, name: String) {
        Logger2.log(NativeStringLoader.decodeString(arr, key), value + name)
    }
}
