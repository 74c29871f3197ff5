/*
 * Ties a lifecycle to a LifecycleDisposable: when the observed owner reaches ON_DESTROY it
 * disposes the target, and it ignores every other event.
 */
package app.web.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class DisposeOnDestroyObserver(val target: LifecycleDisposable<*>) : LifecycleEventObserver {

    override fun onStateChanged(
            source: LifecycleOwner,
            event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            target.dispose()
        }
    }
}
