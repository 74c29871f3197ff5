/*
 * Disposes itself when an attached lifecycle reaches ON_DESTROY, clears that state again on
 * ON_CREATE, and turns the state into a stop signal for Rx streams. An AtomicBoolean decides
 * whether a dispose or resume call changes anything, and an ObservableBoolean mirrors each change
 * for listeners. asTransformer wraps that mirror in a BooleanStateObservable, which emits true
 * once the flag is true and then completes. LifecycleTransformer feeds that signal to takeUntil,
 * or for a Completable to a race, on each Rx stream type. Lifecycle events reach
 * LifecycleObserver2 through LifecycleObserverAdapter.
 */
package rxlifecycle.binding

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.CompletableTransformer
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableTransformer
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.MaybeTransformer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.SingleTransformer
import io.reactivex.rxjava3.disposables.Disposable
import rxlifecycle.lifecycle.observer.LifecycleObserverAdapter
import androidx.lifecycle.LifecycleEventObserver as LifecycleStateCallback
import org.reactivestreams.Publisher
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import androidx.databinding.Observable as BindingObservable

/**
 * A [Disposable] that disposes automatically in the destroy lifecycle callback and provides
 * [LifecycleTransformer] for any rx observable.
 */
class LifecycleDisposable constructor() : Disposable {
    /**
     * This flag is the source of truth, and compareAndSet in dispose and resume lets only one
     * caller flip it, so disposedFlag is set once per transition.
     */
    private val disposed = AtomicBoolean(false)

    /**
     * Bindable mirror of disposed that BooleanStateObservable listens to; it is written only after
     * the atomic flag has actually changed.
     */
    private val disposedFlag = ObservableBoolean(false)

    /**
     * Registers for the owner's lifecycle at construction; the no-arg constructor leaves the state
     * changing only through explicit dispose and resume calls.
     */
    constructor(owner: LifecycleOwner): this() {
        observeLifecycle(owner);

    }

    private fun observeLifecycle(owner: LifecycleOwner) {
        val lifecycle = owner.lifecycle
        registerObserver(lifecycle)
    }

    private fun registerObserver(lifecycle: Lifecycle) {
       val observer = LifecycleObserver2()
        // LifecycleObserver2 is an inner class, so the registered observer holds this instance and
        // calls its dispose and resume.
        lifecycle.addObserver(LifecycleObserverAdapter(observer))

    }

    override fun dispose() {
        // Only the false-to-true transition writes disposedFlag, so repeated dispose calls notify
        // listeners once.
        if (disposed.compareAndSet(false, true)) {
            disposedFlag.set(true)
        }
    }

    override fun isDisposed():Boolean {
        return disposed.get()
    }


    /**
     * Each call builds a new trigger, so transformers from separate calls are not equal. If the
     * flag is already true when a stream subscribes, the trigger fires at once and the stream ends
     * immediately.
     */
    fun <T : Any> asTransformer(): LifecycleTransformer<T> {
        val stateObservable: Observable<Boolean> = BooleanStateObservable(disposedFlag)
        return LifecycleTransformer<T>(stateObservable)
    }

    /**
     * Only leaves the disposed state; streams already cut off stay ended, and only later
     * subscriptions see the cleared flag.
     */
    fun resume() {
        if (disposed.compareAndSet(true, false)) {
            disposedFlag.set(false)
        }
    }

    /**
     * A [BooleanStateObservable] observable that emits `true` when its source becomes
     * `true`, and then completes.
     */
    class BooleanStateObservable(private val source: ObservableBoolean) :
        Observable<Boolean>() {
        /**
         * onSubscribe comes before run registers the callback, so the observer can dispose before
         * anything is emitted.
         */
        override fun subscribeActual(observer: Observer<in Boolean>) {
            val subscription: SourceSubscription =
                SourceSubscription(observer)
            observer.onSubscribe(subscription)
            subscription.run()
        }

        inner class SourceSubscription(
        val observer: Observer<in Boolean>
        ) :
            MainThreadDisposable(), Runnable {
            private val callback: SourceCallback =
                SourceCallback(this@BooleanStateObservable, this)

            /**
             * Unregisters the listener when downstream disposes; MainThreadDisposable makes this
             * run on the main thread.
             */
            public override fun onDispose() {
                source.removeOnPropertyChangedCallback(callback)
            }

            /**
             * The callback is added before the current value is read, so a change in between is
             * not missed. If the flag is already true, the callback is called directly with
             * property id 0 to emit right away.
             */
            override fun run() {
                source.addOnPropertyChangedCallback(callback)
                if (source.get()) {
                    callback.onPropertyChanged(source, 0)
                }
            }

            inner class SourceCallback(
                private val owner: BooleanStateObservable,
                private val subscription: SourceSubscription
            ) :
                BindingObservable.OnPropertyChangedCallback() {
                /**
                 * False values are ignored. On the first true, the callback unregisters itself
                 * before emitting, so the observer gets one onNext(true) and then onComplete, and
                 * gets nothing if it disposed meanwhile.
                 */
                override fun onPropertyChanged(observable: BindingObservable?, i: Int) {
                    val ob: ObservableBoolean? = observable as? ObservableBoolean
                    if (ob == null) {
                        return
                    }
                    if (ob.get()) {
                        owner.source.removeOnPropertyChangedCallback(this)
                        if (!subscription.isDisposed()) {
                            subscription.observer.onNext(true)
                            subscription.observer.onComplete()
                        }
                    }
                }
            }
        }
    }

    /**
     * A transformer that uses an [observable][BooleanStateObservable] to
     * tell the source when to stop emitting items.
     *
     * @param <T> the observable values type
     */
    class LifecycleTransformer<T : Any>(private val trigger: Observable<out Any>) :
        ObservableTransformer<T, T>, FlowableTransformer<T, T>, SingleTransformer<T, T>,
        MaybeTransformer<T, T>, CompletableTransformer {

        override fun apply(observable: Observable<T>): ObservableSource<T> {
            // The first trigger item completes the result and disposes the upstream.
            val result: Observable<T> = observable.takeUntil(trigger)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || javaClass != other.javaClass) {
                return false
            }
            val that: LifecycleTransformer<*> = other as LifecycleTransformer<*>
            return trigger == that.trigger
        }

        override fun hashCode(): Int {
            return trigger.hashCode()
        }

        override fun toString(): String {
            return app.crypto.decodeBase64(byteArrayOf(), 215) +
                    trigger +
                    "}"
        }


        override fun apply(flowable: Flowable<T>): Publisher<T> {
            // LATEST keeps only the newest trigger item when there is no demand; the first item
            // ends the stream either way.
            val result: Flowable<T> = flowable.takeUntil(trigger.toFlowable(
                BackpressureStrategy.LATEST
            ))
            return result
        }

        override fun apply(single: Single<T>): SingleSource<T> {
            // When the trigger fires, the Single ends with a CancellationException, because a
            // Single has to finish with a value or an error.
            val result: Single<T> = single.takeUntil(trigger.firstOrError())
            return result
        }

        override fun apply(maybe: Maybe<T>): MaybeSource<T> {
            // When the trigger emits, the Maybe completes empty.
            val result: Maybe<T> = maybe.takeUntil(trigger.firstElement())
            return result
        }

        override fun apply(completable: Completable): CompletableSource {
            // Whichever source terminates first wins and the other is disposed. A trigger item
            // becomes a CancellationException, so a cut-off Completable errors instead of
            // completing.
            val result: Completable = Completable.ambArray(
                completable,
                // Map the trigger's signal to a cancelling Completable that races the source
                trigger.flatMapCompletable({ cancelledCompletable(it) })
            )
            return result
        }

        companion object {
            /**
             * The trigger's item is ignored; only its arrival matters.
             */
            private fun cancelledCompletable(o: Any?): CompletableSource {
                return Completable.error(CancellationException())
            }
        }
    }


    /**
     * Only ON_CREATE and ON_DESTROY change the state, so pause and stop leave streams running.
     */
    internal inner class LifecycleObserver2 : LifecycleStateCallback {
        override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    // restore if Lifecycle is restored from CREATE
                    if (isDisposed()) {
                        resume();
                    }
                }
                Lifecycle.Event.ON_DESTROY -> {
                    // Do not dispose if Lifecycle is simply stopped
                    if (!isDisposed()) {
                        dispose();
                    }
                }
                else -> {
                }
            }
        }
    }
}
