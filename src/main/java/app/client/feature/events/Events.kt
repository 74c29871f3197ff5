package app.client.feature.events

import android.content.Context
import app.core.ads.tools.EventReporter

object Events {
    /** Reports that the screen of [context] showed its entry. */
    fun logShowEvent(context: Context) {
        EventReporter.sendMessage(context.javaClass.simpleName)
    }
}
