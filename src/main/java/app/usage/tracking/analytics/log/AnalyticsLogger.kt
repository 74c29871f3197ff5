package app.usage.tracking.analytics.log

import android.util.Log

/** Log of the usage reporter's daily counting. */
object AnalyticsLogger {
    @JvmStatic
    fun writeLog(tag: String, message: String) {
        Log.d(tag, message)
    }
}
