/*
 * Adjusts an Android window's status and navigation bars and reads a bar height from a system
 * dimension resource. The public methods either set bar colors or replace the decor view's whole
 * system UI visibility flag set. Because each flag call replaces the set instead of adding to it,
 * the last call wins. The fullscreen variants also let content extend into short-edge display
 * cutouts through a shared helper. The object keeps no state, so calls can come in any order.
 */
package app.crypto3

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.crypto.decodeBase64
import com.oo.nativeutil.NativeStringLoader
import kotlin.math.roundToInt

object AdProvider {

    /**
     * Only the status bar is made transparent here; the navigation bar color is left unchanged.
     */
    private fun setTransparentStatusBar(window: Window) {
        window.statusBarColor = Color.TRANSPARENT
        val decorView = window.decorView
        // The layout flags let content draw beneath the now transparent bar without the bars
        // themselves being hidden.
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    private fun allowCutoutInShortEdges(window: Window) {
        // The cutout mode field only exists from API 28 on, so older devices skip this step
        // entirely.
        if (Build.VERSION.SDK_INT >= 28) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // The window only applies the edited params once they are assigned back.
            window.attributes = params
        }
    }

    fun setStatusBarColor(window: Window, color: Int) {
        window.statusBarColor = color
    }

    fun setImmersiveFullscreen(window: Window) {
        val decorView = window.decorView
        // Sticky immersive hides both bars until the user swipes, and the layout flags keep
        // content sized as if the bars were absent, so it does not jump when they reappear.
        val flags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.systemUiVisibility = flags

        allowCutoutInShortEdges(window)
    }

    fun setNavigationBarColor(window: Window, color: Int) {
        window.navigationBarColor = color
    }

    fun setFullscreenLayout(window: Window) {
        val decorView = window.decorView
        val flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = flags

        allowCutoutInShortEdges(window)
    }

    /**
     * Unlike setBarColors, this changes no navigation bar settings at all.
     */
    fun setTransparentBars(window: Window) {
        setTransparentStatusBar(window)
        allowCutoutInShortEdges(window)
    }

    fun getStatusBarHeight(context: Context): Int {
        try {
            // The three arguments are the resource name, type and package passed to getIdentifier;
            // a result of 0 means no such resource.
            val resourceId = Resources.getSystem().getIdentifier(
                NativeStringLoader.decodeString(byteArrayOf(), 224),
                decodeBase64(byteArrayOf(), 152),
                NativeStringLoader.decodeString(byteArrayOf(), 45)
            )

            if (resourceId > 0) {
                val appPx = context.resources.getDimensionPixelSize(resourceId)
                val sysPx = Resources.getSystem().getDimensionPixelSize(resourceId)

                // When the system value is smaller, convert the app's size to system density
                return if (sysPx < appPx) {
                    val density = context.resources.displayMetrics.density
                    val systemDensity = Resources.getSystem().displayMetrics.density
                    (appPx * systemDensity / density).roundToInt()
                } else {
                    sysPx
                }
            }
        } catch (e: Resources.NotFoundException) {
        }

        // Reached when the identifier is not positive or the dimension lookup throws, so callers
        // get 0 instead of an exception.
        return 0
    }

    fun setBarColors(window: Window, color: Int) {
        setStatusBarColor(window, color)
        setNavigationBarColor(window, color)
    }
}
