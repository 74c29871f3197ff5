/*
 * A lifecycle callback registered in start captures the elapsed-realtime clock at that call and,
 * on the first Activity to resume afterwards, logs that Activity's class name with the
 * milliseconds since; getInstance always returns the one lazily built tracker.
 */
package app.lifecycle2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import app.base.common.core.util.log.Logger

/** Logs the time from the start job to the first resumed Activity. */
class StartupTracker private constructor() {
    fun start(application: Application) {
        // elapsedRealtime is monotonic and keeps counting through deep sleep, so wall-clock
        // changes do not skew the figure: started at 1000 ms and resumed at 1450 ms logs 450.
        val startedAt = SystemClock.elapsedRealtime()
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                // Removing itself before logging makes the callback fire once per start call, so
                // later resumes log nothing.
                application.unregisterActivityLifecycleCallbacks(this)
                Logger.d(activity.javaClass.name, SystemClock.elapsedRealtime() - startedAt)
            }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    companion object {
        private val tracker by lazy { StartupTracker() }

        @JvmStatic
        fun getInstance(): StartupTracker = tracker
    }
}
