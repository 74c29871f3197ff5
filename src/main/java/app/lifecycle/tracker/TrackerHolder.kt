package app.lifecycle.tracker

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.sdk.core.ads.manager.render.AdProvider
import app.sdk.core.ads.manager.view.AdView
import app.listener.impl.EventListener
import app.listener.impl.TrackerListener

class TrackerHolder {

    companion object {
        private val instanceLazy: Lazy<TrackerHolder> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TrackerHolder() }

        fun getInstance(): TrackerHolder = instanceLazy.value
    }

    private var delegate: TrackerListener = TrackerImpl()

    fun trackStart(
        ownerId: LifecycleOwner,
        triggerTag: String,
        fetchMode: AdView,
        triggerInfo: AdProvider? = null,
        alarmCallback: EventListener
    ) {
        delegate.onStart(ownerId, triggerTag, fetchMode, triggerInfo, alarmCallback)
    }

    fun trackStart(ownerId: LifecycleOwner, triggerTag: String, alarmCallback: EventListener) {
        delegate.onResume(ownerId, triggerTag, alarmCallback)
    }

    fun isTracking(url: String): Boolean {
        return delegate.shouldTrack(url)
    }

    fun trackStop(
        ownerId: LifecycleOwner,
        triggerTag: String,
        networkConfig: AdView,
        alarmCallback: EventListener
    ) {
        delegate.onStop(ownerId, triggerTag, networkConfig, alarmCallback)
    }

    fun trackStop(ownerId: LifecycleOwner, triggerTag: String, alarmCallback: EventListener) {
        delegate.onResume(ownerId, triggerTag, alarmCallback)
    }

    fun trackResume(ownerId: LifecycleOwner, triggerTag: String, alarmCallback: EventListener) {
        delegate.onResume(ownerId, triggerTag, alarmCallback)
    }

    fun trackPause(ownerId: LifecycleOwner, triggerTag: String, alarmCallback: EventListener) {
        delegate.onPause(ownerId, triggerTag, alarmCallback)
    }

    fun initializeAll(context: Context, vararg items: String) {
        delegate.initialize(context, *items)
    }

    fun setDelegate(instance: TrackerListener) {
        delegate = instance
    }
}
