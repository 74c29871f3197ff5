package app.ui.popup

import android.os.Build
import android.view.View
import android.view.ViewGroup
import app.ui.display.DisplayUtils
import app.ui.display.InsetsHelper

/**
 * 按系统版本调整 View 底部 margin 的工具
 */
internal object MarginAdjuster {

    fun applyDefaultMargin(view: View) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> setBottomMargin(view, 50f, 20f)  // API 35: Android 15
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> setBottomMargin(view, 50f, 15f)  // API 34: Android 14
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> setBottomMargin(view, 52f, 34f)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> setBottomMargin(view, 50f, 15f)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> setBottomMargin(view, 60f, 20f)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q  -> setBottomMargin(view, 55f, 15f)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P  -> setBottomMargin(view, 70f, 15f)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 -> setBottomMargin(view, 15f, 15f)  // API 27: Android 8.1
            else -> setBottomMargin(view, 68f, 15f)
        }
    }

    fun applyAltMargin(view: View) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> setBottomMargin(view, 68f, 40f)  // API 35: Android 15
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> setBottomMargin(view, 68f, 40f)  // API 34: Android 14
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> setBottomMargin(view, 68f, 40f)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> setBottomMargin(view, 72f, 28f)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> setBottomMargin(view, 60f, 16f)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> setBottomMargin(view, 68f, 20f)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> setBottomMargin(view, 0f, 8f)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 -> setBottomMargin(view, 15f, 15f)  // API 27: Android 8.1
            else -> setBottomMargin(view, 68f, 15f)
        }
    }

    /**
     * InsetsHelper.isImmersiveMode 为 true 时使用 immersiveDp，否则使用 defaultDp，作为底部 margin
     */
    fun setBottomMargin(
        view: View,
        immersiveDp: Float,
        defaultDp: Float
    ) {
        val margin = if (InsetsHelper.isImmersiveMode(view.context)) {
            DisplayUtils.dpToPx(view.context, immersiveDp)
        } else {
            DisplayUtils.dpToPx(view.context, defaultDp)
        }
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.bottomMargin = margin
            view.layoutParams = it
        }
    }
}
