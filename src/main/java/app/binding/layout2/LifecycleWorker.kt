/*
 * Binds a hosted floating view's work to an Android lifecycle. attach hosts the view, clears the
 * flags and registers this object as an observer; after that, create, resume and destroy events
 * drive initialize, start and close. Subclasses supply the config and the initialize and prepare
 * steps. The closed and ready flags gate start, so prepare succeeds at most once per attach.
 * updateState can itself trigger start or close, and without any lifecycle owner attach calls
 * onResume directly.
 */
package app.binding.layout2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.sdk.core.ads.manager.view.AdView
import app.sdk.core.ads.manager.view.Attachable
import ads.settings.AdSettings
import app.ads.loader.request.AbstractAdLoader
import app.ads.nativeview.FloatingViewHost
import app.ads.nativeview.Action2 as WorkerState
import app.util.text.builder.StringBuilderUtil
import app.crypto.StringCodec
import com.oo.nativeutil.NativeStringLoader
import java.util.concurrent.atomic.AtomicBoolean

abstract class LifecycleWorker(private val owner: LifecycleOwner?) : Attachable, LifecycleObserver {

    companion object {
        @JvmField
        val TAG: String = StringCodec.decode(byteArrayOf(), 117)
    }

    var handler = FloatingViewHost()
    /**
     * Holds prepare's last result; once true, start returns early until reset clears it.
     */
    val ready = AtomicBoolean(false)
    var state = WorkerState.IDLE
    /**
     * Set by close and by the first onDestroy; it blocks start until reset clears it in attach.
     */
    private val closed = AtomicBoolean(false)

    abstract fun getConfig(): AbstractAdLoader

    override fun close() {
        AdSettings.log(NativeStringLoader.decode(byteArrayOf(), 232), NativeStringLoader.decode(byteArrayOf(), 20))
        closed.set(true)

        // The observer is removed from whichever owner getOwner resolves now, so a changed handler
        // owner can leave an earlier registration in place.
        getOwner()?.lifecycle?.removeObserver(this)
        handler.release()
    }

    /**
     * The constructor owner wins, and the handler's owner is only a fallback.
     */
    fun getOwner(): LifecycleOwner? = owner ?: handler.getLifecycleOwner()

    open fun updateState(newState: WorkerState, message: String = "") {
        state = newState
        // Decided by the state's position in WorkerState
        when (newState.ordinal) {
            3 -> start()
            8, 9, 10, 11 -> close()
            else -> Unit
        }
    }

    fun canStart(): Boolean {
        val isReady = state.isAtLeast(WorkerState.LOADED)
        val hasHandle = getConfig().handle != null
        AdSettings.log(
            NativeStringLoader.decode(byteArrayOf(), 193),
            StringBuilderUtil.formatFlag(
                byteArrayOf(), 152,
                StringBuilder().append(StringCodec.decode(byteArrayOf(), 48)).append(state),
                hasHandle
            )
        )
        // Both checks must pass, so a loaded state with a null handle still gives false.
        return isReady && hasHandle
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        AdSettings.log(StringCodec.decode(byteArrayOf(), 158), StringCodec.decode(byteArrayOf(), 141) + canStop())
        // Initialization runs only when canStop holds: one of its listed ordinals and no handle
        // yet.
        if (!canStop()) {
            return
        }
        initialize()
    }

    abstract fun initialize()

    abstract fun prepare(): Boolean

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        AdSettings.log(NativeStringLoader.decode(byteArrayOf(), 11), NativeStringLoader.decode(byteArrayOf(), 210) + state)
        // compareAndSet lets only the first destroy reach updateState, and an earlier close also
        // sets the flag, so DEAD is then not recorded here.
        if (closed.compareAndSet(false, true)) {
            updateState(WorkerState.DEAD)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        val can = canStart()
        AdSettings.log(
            NativeStringLoader.decode(byteArrayOf(), 120),
            StringBuilderUtil.formatResult(byteArrayOf(), 101, StringBuilder(), can)
        )
        if (can) {
            start()
        }
    }

    override fun attach(floatingView: AdView): Boolean {
        // reset clears both flags and releases any earlier hosted view before the new one is
        // hosted.
        reset()
        floatingView.setValue(toString())
        handler.host(floatingView)
        (owner ?: handler.getLifecycleOwner())?.lifecycle?.run {
            removeObserver(this@LifecycleWorker)
            addObserver(this@LifecycleWorker)
        } ?: onResume()
        return true
    }

    open fun start() {
        AdSettings.log(StringCodec.decode(byteArrayOf(), 133), NativeStringLoader.decode(byteArrayOf(), 204))
        if (closed.get()) {
            AdSettings.log(StringCodec.decode(byteArrayOf(), 122), NativeStringLoader.decode(byteArrayOf(), 47))
            return
        }
        if (ready.get()) {
            AdSettings.log(NativeStringLoader.decode(byteArrayOf(), 188), StringCodec.decode(byteArrayOf(), 162))
            return
        }
        val lifecycle = getOwner()?.lifecycle
        // A null lifecycle passes this check.
        if (lifecycle != null && lifecycle.currentState != Lifecycle.State.RESUMED) {
            AdSettings.log(NativeStringLoader.decode(byteArrayOf(), 12), NativeStringLoader.decode(byteArrayOf(), 140) + lifecycle.currentState + "]")
            return
        }
        try {
            val can = prepare()
            // A false result leaves ready unset, so a later resume tries prepare again.
            ready.set(can)
            AdSettings.log(NativeStringLoader.decode(byteArrayOf(), 71), StringCodec.decode(byteArrayOf(), 104) + can + "]")
        } catch (e: Exception) {
            e.printStackTrace()
            // ready stays false here, and the state passed on may lead to close.
            updateState(WorkerState.FAILED, e.message ?: "")
            AdSettings.log(StringCodec.decode(byteArrayOf(), 210), StringCodec.decode(byteArrayOf(), 165) + e.message)
        }
    }

    fun canStop(): Boolean {
        // Decided by the state's position in WorkerState
        val stateMatches = when (state.ordinal) {
            0, 4, 9, 10, 11 -> true
            else -> false
        }
        val noHandle = getConfig().handle == null
        AdSettings.log(
            StringCodec.decode(byteArrayOf(), 255),
            StringBuilderUtil.formatFlag(
                byteArrayOf(), 186,
                StringBuilder().append(NativeStringLoader.decode(byteArrayOf(), 55)).append(state),
                noHandle
            )
        )
        return stateMatches && noHandle
    }

    open fun reset() {
        // Clearing closed first lets the next start pass its first guard.
        closed.set(false)
        handler.release()
        ready.set(false)
    }
}
