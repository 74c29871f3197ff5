package app.lifecycle2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.capability.check.settings.CapabilityCheck
import app.log.base.Logger2
import app.crypto.StringCodec
import com.oo.nativeutil.NativeStringLoader
import com.qq.e.base.IBase
import com.qq.e.base.IOutApp

class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {

    // Cache
    private val activityNames = java.util.WeakHashMap<Activity, String>(16)

    @Volatile
    var isEnabled = true

    // Activity Management
    private var activityCount = 0
    var isInBackground = false
    private val canFinishLazy by lazy {
        CapabilityCheck.isAvailable()
    }
    val isCanFinish get() = canFinishLazy

    fun register(application: Application) {
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    fun unregister(application: Application) {
        application.unregisterActivityLifecycleCallbacks(this)
    }

    fun finishActivities(force: Boolean = false) {
        val set = activityNames.keys // WeakReference
        Logger2.forTag(NativeStringLoader.decodeString(byteArrayOf(), 77))
            .warn(StringCodec.decode(byteArrayOf(), 231) + set.size)
        if (set.isEmpty()) return
        set.toList().forEach { activity ->
            if (force || shouldFinish(activity)) {
                Logger2.forTag(NativeStringLoader.decodeString(byteArrayOf(), 156))
                    .info(NativeStringLoader.decodeString(byteArrayOf(), 53) + activity.javaClass.name)
                activity.finish()
                activity.overridePendingTransition(0, 0)
            }
        }
        if (CapabilityCheck.isSupported()) {
            Logger2.forTag(StringCodec.decode(byteArrayOf(), 128))
                .warn(NativeStringLoader.decodeString(byteArrayOf(), 211))
            try {
                Thread.sleep(500)
            } catch (ignored: InterruptedException) {
            }
        }
    }

    // IBase activities are finished only when they are also IOutApp
    private fun shouldFinish(activity: Activity): Boolean {
        if (activity is IBase) {
            return activity is IOutApp
        }
        return true
    }


    override fun onActivityStopped(activity: Activity) {
        activityCount--
        if (!isInBackground && activityCount == 0) {
            isInBackground = true
            onBecameBackground()
        }
    }

    private fun onBecameBackground() {
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStarted(activity: Activity) {
        activityCount++
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityNames.remove(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityNames[activity] = activity.javaClass.simpleName
    }

    override fun onActivityResumed(activity: Activity) {
        if (isInBackground) {
            isInBackground = false
        }
    }

    companion object {
        private val instanceLazy = lazy {
            ActivityTracker()
        }
        @JvmStatic
        val instance get() = instanceLazy.value

        @JvmField
        val TAG = NativeStringLoader.decodeString(byteArrayOf(), 67)

    }

}
