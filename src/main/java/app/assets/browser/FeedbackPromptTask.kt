package app.assets.browser

import android.app.Activity
import app.fragment.util.AppActions

/** The feedback entry's action: opens the feedback page. */
class FeedbackPromptTask(private val activity: Activity) : Runnable {
    override fun run() {
        AppActions.openFeedback()
    }
}
