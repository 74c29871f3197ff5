package app.ui.dialog

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

import app.base.common.BaseFragment
import app.common.log.impl.core.output.Logger2
import app.text.TextBuilder

import com.oo.nativeutil.NativeStringLoader

import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.atomic.AtomicBoolean

abstract class DialogResultHolder<R> : Disposable, LifecycleObserver {

    private var currentObservable: ResultObservable? = null

    constructor(): super()

    constructor(lifecycleOwner: LifecycleOwner) : this(){
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(
                source: LifecycleOwner,
                event: Lifecycle.Event
            ) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    dispose()
                }
            }
        })
    }


    abstract fun createDefaultResult(): R


    override fun isDisposed(): Boolean {
        return currentObservable?.emitter?.isDisposed ?: true
    }

    override fun dispose() {
        currentObservable?.emitter?.run {
            complete()
            dispose()
        }
        Logger2.log(NativeStringLoader.load(byteArrayOf(), 158).toString())
    }

    fun show(
        fragmentManager: FragmentManager,
        tag: String?,
        dialogFragment: AppCompatDialogFragment
    ): Observable<R> {
        val result = ResultObservable()
        currentObservable?.emitter?.dispose()
        currentObservable = result
        val existFragment = fragmentManager.findFragmentByTag(tag)
        if (null != existFragment) {
            val builder = StringBuilder()
            TextBuilder.appendWithValue(byteArrayOf(), 203, builder, tag)
            val message = TextBuilder.buildWith(byteArrayOf(), 102, builder)
            Logger2.log(message?.toString())
            emitResult(createDefaultResult())
            dispose()
            return Observable.just(createDefaultResult())
        } else {
            dialogFragment.show(fragmentManager, tag)
        }
        return result
    }

    //region Fragment
    fun replaceFragment(
        fragmentManager: FragmentManager,
        @IdRes containerViewId: Int,
        tag: String?,
        appFragment : BaseFragment,
    ): Observable<R> {
        val result = ResultObservable()
        currentObservable?.emitter?.dispose()
        currentObservable = result
        val existFragment = fragmentManager.findFragmentByTag(tag)
        if (null != existFragment) {
            val builder = StringBuilder()
            TextBuilder.appendValueWith(byteArrayOf(), 4, builder, tag)
            val message = TextBuilder.buildWith(byteArrayOf(), 168, builder)
            Logger2.log(message?.toString())
            emitResult(createDefaultResult())
            dispose()
            return Observable.just(createDefaultResult())
        } else {
            fragmentManager.beginTransaction()
                .replace(containerViewId, appFragment, tag)
                .commit()
        }
        return result
    }

    fun showFragment(
        fragmentManager: FragmentManager,
        tag: String?,
        appFragment : BaseFragment,
    ): Observable<R> {
        val result = ResultObservable()
        currentObservable?.emitter?.dispose()
        currentObservable = result
        val existFragment = fragmentManager.findFragmentByTag(tag)
        if (null != existFragment) {
            val builder = StringBuilder()
            TextBuilder.appendWithValue(byteArrayOf(), 113, builder, tag)
            val message = TextBuilder.finishWith(byteArrayOf(), 246, builder)
            Logger2.log(message?.toString())
            emitResult(createDefaultResult())
            dispose()
            return Observable.just(createDefaultResult())
        } else {
            fragmentManager.beginTransaction().add(
                appFragment, tag
            ).commit()
        }
        return result
    }
    //endregion

    fun emitResult(t: R){
        currentObservable?.emitter?.emitValue(t)
    }

    //region Implementation
    inner class ResultObservable : Observable<R>() {
        var emitter: ResultEmitter? = null

        public override fun subscribeActual(observer: Observer<in R>) {
            emitter = ResultEmitter(observer)
            observer.onSubscribe(emitter!!)
        }

        /**
         * Disposable handed to the subscriber; forwards results to it and completes it at most once.
         */
        inner class ResultEmitter(val observer: Observer<in R>) : MainThreadDisposable() {

            private val completed = AtomicBoolean()

            fun emitValue(t: R) {
                if (!isDisposed) {
                    observer.onNext(t)
                }
            }

            fun complete() {
                if (!isDisposed) {
                    if (completed.compareAndSet(false, true)) {
                        observer.onComplete()
                    }
                }
            }

            override fun onDispose() {}
        }
    }
    //endregion

}
