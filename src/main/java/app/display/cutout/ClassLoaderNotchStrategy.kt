/*
 * Reports a notch and a status bar height by calling static methods, found by reflection, on a
 * class loaded through the context's class loader under names decoded at runtime. hasNotch relies
 * on one boolean method, and getStatusBarInsets passes the chosen height to the inherited
 * getRotationInsets.
 */
package app.display.cutout

import android.content.Context
import android.graphics.Rect
import app.crypto.StringCodec
import com.oo.nativeutil.NativeStringLoader

class ClassLoaderNotchStrategy : InsetsProvider() {

    private fun isNotchEnabled(context: Context): Boolean {
        var ret = false
        try {
            val c = context.classLoader.loadClass(StringCodec.decodeBase64(byteArrayOf(), 229))
            val m = c.getMethod(NativeStringLoader.decode(byteArrayOf(), 242))
            // The Class itself is the receiver, so the method must be static; only a missing class
            // or method falls back to false, and other reflection failures propagate.
            ret = m.invoke(c) as Boolean
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }
        return ret
    }

    override fun getStatusBarInsets(context: Context): Rect {
        var statusHeight = 0

        try {
            val classLoader = context.classLoader
            val cl = classLoader.loadClass(NativeStringLoader.decode(byteArrayOf(), 110))
            val canExpend = cl.getMethod(NativeStringLoader.decode(byteArrayOf(), 118)).invoke(cl) as Boolean
            val heights = cl.getMethod(StringCodec.decodeBase64(byteArrayOf(), 152)).invoke(cl) as IntArray

            if (canExpend) {
                // Index 1 of the returned array is used only when the flag is true; any failure or
                // a false flag leaves the height at 0.
                statusHeight = heights[1].toString().toInt()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return getRotationInsets(context, statusHeight)
    }

    override fun hasNotch(context: Context): Boolean {
        return isNotchEnabled(context)
    }
}
