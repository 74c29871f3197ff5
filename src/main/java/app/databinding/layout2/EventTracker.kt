package app.databinding.layout2

import app.base.common.core.util.log.Logger

/** Records AppSdk's lifecycle events in the log. */
object EventTracker {
    fun track(event: String) {
        Logger.d(event)
    }
}
