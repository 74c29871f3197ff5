/*
 * Detects a notch by asking a class loaded by reflection whether either of two bit values is set,
 * through a static method that takes an Int.
 */
package app.display.cutout

import android.annotation.SuppressLint
import android.content.Context
import app.crypto.StringCodec
import com.oo.nativeutil.NativeStringLoader

class FlagNotchStrategy : InsetsProvider() {

    override fun hasNotch(context: Context): Boolean {
        // both flags are always queried
        return isFlagSet(0x00000020) or isFlagSet(0x00000008)
    }

    @SuppressLint("PrivateApi")
    private fun isFlagSet(value: Int): Boolean {
        try {
            @SuppressLint("PrivateApi") val c =
                Class.forName(StringCodec.decodeBase64(byteArrayOf(), 172))
            // The Class is the receiver, so the method must be static; a missing class or method
            // makes that flag count as false.
            val inFullscreen = c.getMethod(
                NativeStringLoader.decode(byteArrayOf(), 17),
                Int::class.java
            ).invoke(c, value)
            return inFullscreen as Boolean
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }
        return false
    }
}
