/*
 * Counts down once per second with RxJava and reports each remaining value, any error and
 * completion to an optional listener on the Android main thread. Each start disposes the previous
 * run, so an instance drives one countdown at a time.
 */
package app.ui

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class CountdownTimer {
    /**
     * Kept so a restart or a caller can cancel the running countdown.
     */
    var subscription: Disposable? = null

    /**
     * Read at every event, so it can be swapped mid-run. When it is null, events are dropped.
     */
    var listener: CountdownListener? = null

    /**
     * With duration 3, take(4) passes 0..3, which maps to 3, 2, 1, 0. The first tick comes after
     * one second.
     */
    fun startCountdown(duration: Long) {
        subscription?.dispose()
        // Emits the remaining seconds, from duration down to 0, once per second.
        subscription = Observable.interval(1, TimeUnit.SECONDS)
            .take(duration + 1)
            .map { duration - it }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { remaining -> listener?.onTick(remaining) },
                { error -> listener?.onError(error) },
                { listener?.onComplete() }
            )
    }

    interface CountdownListener {
        fun onTick(remaining: Long)
        fun onError(error: Throwable)
        fun onComplete()
    }
}
