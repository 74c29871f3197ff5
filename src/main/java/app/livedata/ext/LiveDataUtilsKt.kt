/*
 * LiveData helpers that observe until a predicate returns true, plus a null-tolerant dispose.
 */
package app.livedata.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.reactivex.rxjava3.disposables.Disposable

public fun <T> LiveData<T>.observeUntil(owner: LifecycleOwner, function: (T) -> Boolean) {
    observe(owner, Observer {
        removeIfMatch(function, this, owner, it)
    })
}

private fun <T> removeIfMatch(function: (T) -> Boolean, data: LiveData<T>, owner: LifecycleOwner, it: T) {
    if (function(it)) {
        // Drops every observer under this owner, not only the one observeUntil added.
        data.removeObservers(owner)
    }
}

public fun disposeIfActive(disposable: Disposable?) {
    if (disposable != null && !disposable.isDisposed) {
        disposable.dispose()
    }
}

public fun <T> LiveData<T>.observeForeverUntil(function: (T) -> Boolean) {
    observeForever(object : Observer<T> {
        override fun onChanged(t: T) {
            if (function(t)) {
                // With no lifecycle to end observeForever, this removal is what detaches the
                // observer; the object expression lets this refer to it.
                removeObserver(this)
            }
        }
    })
}
