/*
 * Keeps one process-wide record of the live activities, the resumed ones and the latest resumed
 * activity, plus a foreground flag. The activity callbacks update the two sets and
 * currentActivity. The lifecycle-observer callbacks onResume and onStop flip sessionLiveData.
 * Nothing updates unless the object is registered as activity callbacks and as a lifecycle
 * observer.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.oo.nativeutil.NativeStringLoader

@SuppressLint("StaticFieldLeak")
object ActivityTracker : Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * Set on resume. On stop or destroy it is cleared only if it still points at that activity.
     * For example, if A stops after B resumes, B stays current.
     */
    var currentActivity: Activity? = null

    init {
        NativeStringLoader.decodeString(byteArrayOf(), 225)
    }

    val resumedActivities = mutableSetOf<Activity>()
    val createdActivities = mutableSetOf<Activity>()
    /**
     * Starts false, becomes true on the owner's onResume and false on its onStop. Setting value
     * must happen on the main thread.
     */
    val sessionLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        createdActivities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity == activity) {
            currentActivity = null
        }
        createdActivities.remove(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        resumedActivities.remove(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
        resumedActivities.add(activity)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        sessionLiveData.value = true
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        sessionLiveData.value = false
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {
        if (currentActivity == activity) {
            currentActivity = null
        }
    }
}
