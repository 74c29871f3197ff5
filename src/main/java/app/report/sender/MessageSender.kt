package app.report.sender

import android.content.Context
import app.sdk.ActivityLauncher

/** Message sending set up at start with the application context and the launch settings. */
object MessageSender {
    var context: Context? = null
        private set
    var settings: ActivityLauncher.Settings? = null

    fun init(context: Context) {
        this.context = context.applicationContext
    }
}
