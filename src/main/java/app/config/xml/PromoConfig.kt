package app.config.xml

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.view.View
import android.view.Window
import android.widget.ImageView
import app.activities.DislikeListener as AppManager
import app.crypto3.AppContextHolder

/** The app's screen and config settings, read from the manifest meta-data and the current configuration. */
class PromoConfig private constructor() {
    var cornerRadius: Int = 0

    /** 0 landscape, 1 portrait, as ActivityInfo orientations. */
    fun getScreenOrientation(): Int =
        if (AppManager.application.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

    fun getDialogWidth(): Int = getScreenOrientation()

    fun setupActivity(activity: Activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    fun applyWindowFlags(activity: Activity) = setupActivity(activity)

    /** The app's own picture shown behind a splash ad until the ad draws. */
    fun createDefaultAdView(activity: Activity, fullScreen: Boolean): View =
        ImageView(activity).apply {
            setImageResource(activity.applicationInfo.icon)
            scaleType = if (fullScreen) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.CENTER
        }

    /** Set when the update dialog closes. */
    var fromCache = false

    fun getConfigString(key: String): String {
        val context = AppContextHolder.getApplication()
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get(key)?.toString() ?: ""
    }

    /** The local class name of the activity whose start Analytics passes on; nothing sets it yet. */
    var trackingId: String = ""

    companion object {
        private val instance = PromoConfig()

        @JvmStatic
        fun getInstance(): PromoConfig = instance
    }
}
