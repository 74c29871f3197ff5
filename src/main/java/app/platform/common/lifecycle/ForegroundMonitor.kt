/*
 * A lazily created singleton that observes ProcessLifecycleOwner and publishes true between the
 * process's onStart and onStop. The LiveData starts false. On registration, the lifecycle replays
 * onStart if the process is already started.
 */
package app.platform.common.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner

/** Whether the app's process is in the foreground, from the process lifecycle. */
class ForegroundMonitor private constructor() : DefaultLifecycleObserver {
    private val foregroundState = MutableLiveData(false)

    init {
        // Adding an observer and setting the LiveData value must happen on the main thread, so the
        // first getInstance call belongs there.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        foregroundState.value = true
    }

    override fun onStop(owner: LifecycleOwner) {
        foregroundState.value = false
    }

    fun getForegroundState(): LiveData<Boolean> = foregroundState

    companion object {
        private val instanceLazy = lazy { ForegroundMonitor() }

        @JvmStatic
        fun getInstance(): ForegroundMonitor = instanceLazy.value
    }
}
