/*
 * Wraps a LifecycleEventObserver and passes every state change to it unchanged, so the wrapper can
 * be registered in its place.
 */
package rxlifecycle.lifecycle.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverAdapter(private val callback: LifecycleEventObserver) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        callback.onStateChanged(source, event)
    }
}
