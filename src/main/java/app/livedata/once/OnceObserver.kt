package app.livedata.once

import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * An observer that ignores the first notification it receives
 * and forwards every later one to [delegate].
 * */
class OnceObserver<T>(private val delegate: Observer<T>) : Observer<T> {
    /**
     * True until the first notification has been received.
     * */
    private val pending = AtomicBoolean(true)

    /**
     * Drops the first value and passes all subsequent values to [delegate].
     * */
    override fun onChanged(value: T) {
        val currentPendingValue = pending.getAndSet(false)

        if (currentPendingValue) {
            // This is the first notification, it is skipped
            return
        }

        // Every notification after the first one reaches the delegate
        delegate.onChanged(value)
    }
}
