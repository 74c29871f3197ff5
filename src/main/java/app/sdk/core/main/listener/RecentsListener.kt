package app.sdk.core.main.listener

import android.app.Activity

/** Told when the app's task goes to or comes from the background (recents). */
fun interface RecentsListener {
    fun onForegroundChanged(activity: Activity, isForeground: Boolean)
}
