package app.guard.ui.util

import android.app.Activity
import app.activities.DislikeListener as AppManager

object AppUtils {
    /** Closes [activity]'s task and every open screen, then ends the process. */
    @JvmStatic
    fun exitApp(activity: Activity?) {
        activity?.finishAffinity()
        AppManager.finishAll()
        AppManager.killApp()
    }
}
