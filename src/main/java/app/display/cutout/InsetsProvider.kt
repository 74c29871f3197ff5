/*
 * Computes a Rect of insets that puts the status bar height on the screen edge matching the
 * current display rotation. getStatusBarInsets finds that height through a resource identifier
 * built from natively decoded strings and passes it to getRotationInsets. hasNotch reports false
 * here and is open for subclasses.
 */
package app.display.cutout

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.Surface
import android.view.WindowManager
import app.crypto.decodeBase64
import com.oo.nativeutil.NativeStringLoader
import java.lang.reflect.InvocationTargetException

open class InsetsProvider {

    fun getRotationInsets(context: Context, insetSize: Int): Rect {
        // The system service name comes from the native call. The result is cast to WindowManager,
        // so a service of another type would throw ClassCastException.
        val display = (context.getSystemService(
            NativeStringLoader.decodeString(
                arr = byteArrayOf(),
                key = 122
            )
        ) as WindowManager).defaultDisplay
        // Rotation 0 puts insetSize on top, 90 on the left and 270 on the right. Rotation 180 and
        // any unknown value give an empty Rect.
        when (display.rotation) {
            Surface.ROTATION_0 -> {
                return Rect(0, insetSize, 0, 0)
            }

            Surface.ROTATION_90 -> {
                return Rect(insetSize, 0, 0, 0)
            }

            Surface.ROTATION_180 -> {
                return Rect(0, 0, 0, 0)
            }

            Surface.ROTATION_270 -> {
                return Rect(0, 0, insetSize, 0)
            }
            else -> {
                return Rect(0, 0, 0, 0)
            }
        }
    }

    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    open fun getStatusBarInsets(context: Context): Rect {
        // The resource name, type and package come from decoded strings. The middle one goes
        // through decodeBase64 before the native step.
        val statusBarHeightId = context.resources.getIdentifier(
            NativeStringLoader.decodeString(
                arr = byteArrayOf(), key = 94
            ),
            decodeBase64(
                arr = byteArrayOf(), key = 164
            ),
            NativeStringLoader.decodeString(arr = byteArrayOf(), key = 209)
        )
        // getIdentifier returns 0 when nothing matches, so a missing resource gives insetSize 0
        // and an all-zero Rect.
        return getRotationInsets(
            context = context,
            insetSize = if (statusBarHeightId > 0) context.resources.getDimensionPixelOffset(
                statusBarHeightId
            ) else 0
        )
    }

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    open fun hasNotch(context: Context): Boolean {
        return false
    }
}
