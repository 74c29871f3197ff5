/*
 * Exposes an RxJava Observable whose subscription can be ended from outside as a Disposable.
 * Subscribing to DisposableObservable stores a main-thread DisposableObserver in it, and dispose()
 * then completes that downstream once and disposes it. target must be assigned before dispose() or
 * isDisposed() have any effect; with no target or no subscriber, isDisposed() reports true and
 * dispose() does nothing.
 */
package app.web.lifecycle

import androidx.lifecycle.LifecycleObserver
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

abstract class LifecycleDisposable<R> : Disposable, LifecycleObserver {
    var target: DisposableObservable? = null

    override fun dispose() {
        val disposable = target?.observer
        if (disposable != null) {
            // Completes the subscriber once before disposing
            if (!disposable.isDisposed && disposable.disposed.compareAndSet(false, true)) {
                disposable.downstream.onComplete()
            }
            disposable.dispose()
        }
    }

    override fun isDisposed(): Boolean {
        return target?.observer?.isDisposed ?: true
    }

    abstract fun create(): R

    inner class DisposableObservable : Observable<R>() {
        /**
         * Holds only the latest subscriber, so a second subscription replaces the first.
         */
        var observer: DisposableObserver? = null

        override fun subscribeActual(observer: Observer<in R>) {
            observer.onSubscribe(
                    DisposableObserver(observer).also { this.observer = it }
            )
        }

        inner class DisposableObserver(val downstream: Observer<in R>) : MainThreadDisposable() {
            val disposed = AtomicBoolean()

            override fun onDispose() {
            }
        }
    }
}
