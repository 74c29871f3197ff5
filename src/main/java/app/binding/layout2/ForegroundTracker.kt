package app.binding.layout2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.livedata.ActivityGate
import app.remote.config.ReportScheduler
import com.oo.nativeutil.NativeStringLoader
import java.util.concurrent.atomic.AtomicBoolean

class ForegroundTracker private constructor() : Application.ActivityLifecycleCallbacks {

    private val resumed = AtomicBoolean(false)

    fun hasResumed(): Boolean = resumed.get()

    override fun onActivityResumed(activity: Activity) {
        // Runs only once, for the first resumed activity that is an ActivityGate.
        if (!resumed.get() && activity is ActivityGate) {
            resumed.set(true)
            ReportScheduler.getInstance().startReporting()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        @JvmField
        val TAG: String = NativeStringLoader.decodeString(byteArrayOf(), 219)

        private val tracker by lazy { ForegroundTracker() }

        @JvmStatic
        fun getInstance(): ForegroundTracker = tracker
    }
}
