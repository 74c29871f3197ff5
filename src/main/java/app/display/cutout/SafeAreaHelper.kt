package app.display.cutout

import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.util.Log
import android.view.DisplayCutout
import android.view.WindowInsets
import androidx.annotation.RequiresApi
import app.crypto.StringCodec
import com.oo.nativeutil.NativeStringLoader
import java.util.Locale

/**
 * Computes the safe display area of an activity, taking a notch into account.
 */
object SafeAreaHelper {

    /**
     * Returns the visible window frame shrunk by the notch insets.
     */
    @JvmStatic
    fun getSafeAreaRect(activity: Activity): Rect {

        // visible area without status bar and navigation bar
        val rect = getWindowVisibleFrame(activity)
        val insets: Rect =
            when {
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P -> {
                    // insets of notch
                    getCutoutInsets(activity)
                }
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O -> {
                    // for android O, some vendors create the interface of notch for themself.
                    getVendorInsets(activity)
                }
                else ->
                    // default 0
                    Rect(0, 0, 0, 0)
            }

        rect.left += insets.left
        rect.top += insets.top
        rect.right -= insets.right
        rect.bottom -= insets.bottom

        return rect
    }

    @RequiresApi(Build.VERSION_CODES.P)
    private fun getDisplayCutout(activity: Activity): DisplayCutout? {
        return activity.window.decorView.rootWindowInsets?.displayCutout
    }

    @RequiresApi(Build.VERSION_CODES.P)
    private fun getCutoutInsets(activity: Activity): Rect {
        val cutout = getDisplayCutout(activity)
        return if (cutout == null)
            Rect()
        else
            Rect(
                cutout.safeInsetLeft,
                cutout.safeInsetTop,
                cutout.safeInsetRight,
                cutout.safeInsetBottom
            )
    }

    // picks a vendor-specific notch strategy by the device brand
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createStrategy(): InsetsProvider {
        return when (getBrand().uppercase(Locale.ROOT)) {
            NativeStringLoader.decode(byteArrayOf(), 19) ->
                ResourceInsetsStrategy()
            StringCodec.decodeBase64(byteArrayOf(), 70) ->
                NotchInsetsProvider()
            StringCodec.decodeBase64(byteArrayOf(), 186) ->
                FlagNotchStrategy()
            StringCodec.decodeBase64(byteArrayOf(), 112) ->
                ClassLoaderNotchStrategy()
            else -> InsetsProvider()
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun getVendorInsets(activity: Activity): Rect {
        val strategy = createStrategy()
        return if (strategy.hasNotch(activity)) {
            strategy.getStatusBarInsets(activity)
        } else {
            Rect()
        }
    }

    private fun getBrand(): String = Build.BRAND

    private fun getWindowVisibleFrame(activity: Activity): Rect {
        val rect = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(rect)
        return rect
    }

    @JvmStatic
    fun hasNotch(activity: Activity): Boolean {
        return if (
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P
        ) {
            getDisplayCutout(activity) != null
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            return createStrategy().hasNotch(activity)
        } else {
            false
        }
    }

    private fun logDebug(o: Any) {
        Log.d(NativeStringLoader.decode(byteArrayOf(), 229), o.toString())
    }
}
