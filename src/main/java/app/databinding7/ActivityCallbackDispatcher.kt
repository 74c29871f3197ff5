/*
 * Relays Android activity lifecycle events to a list of listeners, in the order they were
 * registered. The companion holds one shared instance, created on the first getInstance call. A
 * listener hears only the events that arrive after registerCallback adds it and before
 * unregisterCallback removes it.
 */
package app.databinding7

import android.app.Activity
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle
import app.crypto.decodeBase64

/** Forwards every activity lifecycle event to all registered callbacks. */
class ActivityCallbackDispatcher : ActivityLifecycleCallbacks {
    /**
     * Dispatch follows insertion order, and add does not check for duplicates, so a listener
     * registered twice receives every event twice.
     */
    private val callbacks: MutableList<ActivityLifecycleCallbacks> =
        mutableListOf()

    fun registerCallback(callback: ActivityLifecycleCallbacks) {
        callbacks.add(callback)
    }

    fun unregisterCallback(callback: ActivityLifecycleCallbacks) {
        // Removes only the first matching entry, and a listener that is not in the list leaves it
        // unchanged.
        callbacks.remove(callback)
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
        // Listeners must not register or unregister during dispatch, because changing the list
        // while this loop walks it throws ConcurrentModificationException.
        for (callback in callbacks) {
            callback.onActivityCreated(activity, savedInstanceState)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityDestroyed(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityPaused(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityResumed(activity)
        }
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {
        for (callback in callbacks) {
            callback.onActivitySaveInstanceState(activity, outState)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityStarted(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityStopped(activity)
        }
    }

    companion object {
        private val instanceLazy: Lazy<ActivityCallbackDispatcher> =
            lazy { ActivityCallbackDispatcher() }
        fun getInstance(): ActivityCallbackDispatcher = instanceLazy.value

        @JvmField
        val TAG: String = decodeBase64(byteArrayOf(), 110)
    }
}
