package app.fragment.util

import android.app.KeyguardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.oo.nativeutil.NativeStringLoader
import app.crypto.decodeBase64
import kotlin.math.roundToInt

object SystemBarHelper {

    private fun applyInset(
        params: ViewGroup.LayoutParams,
        view: View,
        inset: Int,
    ) {
        params.height = view.height + inset
        view.setPadding(
            view.paddingLeft,
            view.paddingTop + inset,
            view.paddingRight,
            view.paddingBottom,
        )
        view.layoutParams = params
    }

    private fun enableCutoutMode(window: Window) {
        if (Build.VERSION.SDK_INT >= 28) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
    }

    private fun setLayoutFullscreen(window: Window) {
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    fun translucentStatusBar(window: Window): SystemBarHelper {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        enableCutoutMode(window)
        return this
    }

    fun setBarColors(
        window: Window,
        color: Int,
    ): SystemBarHelper {
        setStatusBarColor(window, color)
        setNavigationBarColor(window, color)
        return this
    }

    fun setNavigationBarColor(
        window: Window,
        color: Int,
    ): SystemBarHelper {
        window.navigationBarColor = color
        return this
    }

    fun setImmersiveLayout(window: Window): SystemBarHelper {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        enableCutoutMode(window)
        return this
    }

    fun setStatusBarColor(
        window: Window,
        color: Int,
    ): SystemBarHelper {
        window.statusBarColor = color
        return this
    }

    fun makeFullscreen(window: Window): SystemBarHelper {
        setLayoutFullscreen(window)
        enableCutoutMode(window)
        return this
    }

    fun getStatusBarHeight(context: Context): Int {
        try {
            val resourceId =
                Resources.getSystem().getIdentifier(
                    decodeBase64(byteArrayOf(), 229),
                    decodeBase64(byteArrayOf(), 126),
                    decodeBase64(byteArrayOf(), 35)
                )
            if (resourceId > 0) {
                val contextHeight = context.resources.getDimensionPixelSize(resourceId)
                var systemHeight = Resources.getSystem().getDimensionPixelSize(resourceId)
                if (systemHeight < contextHeight) {
                    val contextDensity = context.resources.displayMetrics.density
                    systemHeight =
                        (contextHeight *
                            Resources.getSystem().displayMetrics.density /
                            contextDensity)
                            .roundToInt()
                }
                return systemHeight
            }
        } catch (_: Resources.NotFoundException) {
            // Ignore missing system resources and keep the safe fallback.
        }
        return 0
    }

    fun addStatusBarPadding(
        context: Context,
        view: View,
    ): SystemBarHelper {
        val inset = getStatusBarHeight(context)
        val params = view.layoutParams
        if (params.height == ViewGroup.LayoutParams.WRAP_CONTENT ||
            params.height == ViewGroup.LayoutParams.FILL_PARENT
        ) {
            view.post { applyInset(params, view, inset) }
        } else {
            params.height = params.height + inset
            view.setPadding(
                view.paddingLeft,
                view.paddingTop + inset,
                view.paddingRight,
                view.paddingBottom,
            )
            view.layoutParams = params
        }
        return this
    }

    fun isKeyguardLocked(context: Context): Boolean {
        val keyguardManager =
            context.getSystemService(NativeStringLoader.decodeString(byteArrayOf(), 109)) as? KeyguardManager
        return keyguardManager?.isKeyguardLocked ?: false
    }
}
