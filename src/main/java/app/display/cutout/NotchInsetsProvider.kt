/*
 * Overrides hasNotch to ask the package manager whether the device declares a system feature whose
 * name is decoded natively, and keeps the parent's inset calculations.
 */
package app.display.cutout

import android.content.Context
import com.oo.nativeutil.NativeStringLoader

class NotchInsetsProvider : InsetsProvider() {

    override fun hasNotch(context: Context): Boolean {
        return context.packageManager.hasSystemFeature(
            NativeStringLoader.decodeString(arr = byteArrayOf(), key = 197)
        )
    }
}
