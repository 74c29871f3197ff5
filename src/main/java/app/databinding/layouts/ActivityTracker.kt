/*
 * Keeps an in-memory picture of the app's activities by listening to the platform's activity
 * lifecycle callbacks and to the process-wide lifecycle. ActivityCallbacks updates the created
 * set, the resumed set and the current activity, writes a debug entry, and then forwards each
 * event to every entry in callbackList. ForegroundObserver sets sessionState to true when the
 * process starts and to false when it stops. register must be called with the Application before
 * any state fills in; until then both sets are empty, the current activity is null and the session
 * reads false.
 */
package app.databinding.layouts

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.collection.ArraySet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.crypto.decodeBase64
import app.crypto3.ProcessNameHolder
import com.oo.nativeutil.NativeStringLoader

/**
 * Tracks activity lifecycle events: the created and resumed activities, the current activity and
 * whether the app is in the foreground. Every event is forwarded to the registered callbacks.
 */
class ActivityTracker private constructor() {

    /**
     * Set on resume, and cleared on stop or destroy only if it still points at that activity. For
     * example, if A resumes, then B resumes, then A stops, B stays current.
     */
    private var currentActivity: Activity? = null
    private val callbackList = ArrayList<Application.ActivityLifecycleCallbacks>()
    /**
     * ArraySet holds each activity once, so a repeated add does nothing; entries leave only on
     * destroy.
     */
    private val createdActivities = ArraySet<Activity>()
    /**
     * Entries are removed on stop rather than on pause, so an activity that is paused but still
     * started stays listed.
     */
    private val resumedActivities = ArraySet<Activity>()
    /**
     * Starts at false, so isSessionActive reports false until the first process ON_START.
     */
    private val sessionState = MutableLiveData(false)
    val sessionLiveData: LiveData<Boolean> = sessionState

    companion object {

        @JvmField
        val TAG: String = NativeStringLoader.decodeString(byteArrayOf(), 102)

        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to getInstance all get
         * the same instance.
         */
        private val instanceLazy: ActivityTracker by lazy { ActivityTracker() }

        @JvmStatic
        fun getInstance(): ActivityTracker = instanceLazy
    }

    fun getCurrentActivity(): Activity? {
        return currentActivity
    }

    fun getCallbacks(): List<Application.ActivityLifecycleCallbacks> {
        return this.callbackList
    }

    /**
     * Returns a copy, so callers can iterate it while lifecycle events change the set.
     */
    fun getCreatedList(): List<Activity> {
        return createdActivities.toList()
    }

    fun getResumedList(): List<Activity> {
        return resumedActivities.toList()
    }

    fun isSessionActive(): Boolean {
        // Compares with true, so a null value also counts as inactive.
        return sessionLiveData.value == true
    }

    /**
     * With the default null, every created activity is finished. The check uses equals, so only an
     * activity equal to the argument is spared.
     */
    fun finishAllExcept(activity: Activity? = null) {
        createdActivities.forEach { created ->
            if (activity != created) {
                created.finish()
            }
        }
    }

    fun register(application: Application) {
        // Each call adds a new callback and a new observer, so calling register twice would record
        // and forward every event twice.
        application.registerActivityLifecycleCallbacks(ActivityCallbacks())
        ProcessLifecycleOwner.get()
            .lifecycle
            .addObserver(ForegroundObserver())
    }

    inner class ActivityCallbacks : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            ProcessNameHolder.processName.debug(
                NativeStringLoader.decodeString(byteArrayOf(), 114),
                NativeStringLoader.decodeString(byteArrayOf(), 55) + activity
            )
            // The activity is recorded before forwarding, so forwarded callbacks already see it in
            // getCreatedList.
            createdActivities.add(activity)
            getCallbacks().forEach { callbacks ->
                callbacks.onActivityCreated(activity, savedInstanceState)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            ProcessNameHolder.processName.debug(
                decodeBase64(byteArrayOf(), 108),
                NativeStringLoader.decodeString(byteArrayOf(), 155) + activity
            )
            // Clears the reference if this activity is still current when it is destroyed.
            if (currentActivity == activity) {
                currentActivity = null
            }
            createdActivities.remove(activity)
            getCallbacks().forEach { callbacks ->
                callbacks.onActivityDestroyed(activity)
            }
        }

        override fun onActivityPaused(activity: Activity) {
            ProcessNameHolder.processName.debug(
                decodeBase64(byteArrayOf(), 185),
                NativeStringLoader.decodeString(byteArrayOf(), 146) + activity
            )
            getCallbacks().forEach { callbacks ->
                callbacks.onActivityPaused(activity)
            }
        }

        override fun onActivityResumed(activity: Activity) {
            ProcessNameHolder.processName.debug(
                NativeStringLoader.decodeString(byteArrayOf(), 231),
                decodeBase64(byteArrayOf(), 140) + activity
            )
            // The most recently resumed activity becomes current.
            currentActivity = activity
            resumedActivities.add(activity)
            getCallbacks().forEach { callbacks ->
                callbacks.onActivityResumed(activity)
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            ProcessNameHolder.processName.debug(
                NativeStringLoader.decodeString(byteArrayOf(), 164),
                decodeBase64(byteArrayOf(), 31) + activity
            )
            getCallbacks().forEach { callbacks ->
                callbacks.onActivitySaveInstanceState(activity, outState)
            }
        }

        override fun onActivityStarted(activity: Activity) {
            ProcessNameHolder.processName.debug(
                decodeBase64(byteArrayOf(), 147),
                decodeBase64(byteArrayOf(), 156) + activity
            )
            getCallbacks().forEach { callbacks ->
                callbacks.onActivityStarted(activity)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            ProcessNameHolder.processName.debug(
                decodeBase64(byteArrayOf(), 68),
                NativeStringLoader.decodeString(byteArrayOf(), 60) + activity
            )
            if (currentActivity == activity) {
                currentActivity = null
            }
            resumedActivities.remove(activity)
            getCallbacks().forEach { callbacks ->
                callbacks.onActivityStopped(activity)
            }
        }
    }

    inner class ForegroundObserver : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onAppForeground() {
            ProcessNameHolder.processName.debug(
                decodeBase64(byteArrayOf(), 245),
                NativeStringLoader.decodeString(byteArrayOf(), 41)
            )
            // LiveData's value setter must run on the main thread; ProcessLifecycleOwner delivers
            // ON_START there when the first activity of the process starts.
            sessionState.value = true
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onAppBackground() {
            ProcessNameHolder.processName.debug(
                NativeStringLoader.decodeString(byteArrayOf(), 227),
                NativeStringLoader.decodeString(byteArrayOf(), 181)
            )
            // ProcessLifecycleOwner sends ON_STOP only after the last activity stops, and after a
            // short delay, so a configuration change such as rotation does not set the session to
            // false.
            sessionState.value = false
        }
    }
}
