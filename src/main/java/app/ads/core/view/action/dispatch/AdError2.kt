package app.ads.core.view.action.dispatch

import android.os.Handler
import android.os.Looper
import ad.core.overlay.AccountInfo
import ad.core.overlay.AdManager2
import ad.core.overlay.AdRequest
import app.action.dispatch.ReconnectTimer
import app.ads.nativeview.Action2 as AdAction
import app.livedata.ResultCallback as Action
import com.oo.nativeutil.NativeStringLoader
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 带一组状态 flag 的基类：在主线程上按 action 更新对应 flag 与当前状态。
 */
abstract class AdError2(val key: String) : ReconnectTimer(), AdManager2.ShowListener {

    companion object {
        @JvmField
        val TAG: String = NativeStringLoader.decodeString(byteArrayOf(), 189)
    }

    // --- 状态快照 ---
    private val mainHandler = Handler(Looper.getMainLooper())
    private val createdAt: Long = System.currentTimeMillis()

    var state: AdAction = AdAction.IDLE
        private set

    open fun setState(action: AdAction, reason: String = "") {
        state = action
        onEvent(action, reason)
    }

    /** Told each state change once (clicks each time). */
    open fun onEvent(action: AdAction, message: String) {
    }

    override fun onTimeout() = postEvent(AdAction.CANCELLED)

    fun onError(message: String) = postEvent(AdAction.FAILED, message)

    fun stop() = postEvent(AdAction.CLOSED)

    // The overlay's show notices for this load's request.
    override fun onShow(param: AdRequest?) = postEvent(AdAction.IMPRESSION)
    override fun onClick(param: AdRequest?) = postEvent(AdAction.CLICKED)
    override fun onShowFailed(param: AdRequest?, error: AccountInfo?) = onError(error?.message ?: "")
    override fun onError(error: AccountInfo?) = onError(error?.message ?: "")
    override fun onCleared(param: AdRequest?) = postEvent(AdAction.DEAD)
    override fun onClosed(param: AdRequest?) = stop()

    fun finish() = cancelTimer()

    fun dispose() {
        cancelTimer()
        postEvent(AdAction.DEAD)
    }

    val elapsedMillis: Long get() = System.currentTimeMillis() - createdAt


    // --- 入口 flag ---
    private val startedFlag = AtomicBoolean(false)
    private val resumedFlag = AtomicBoolean(false)
    private val stoppedFlag = AtomicBoolean(false)
    private val destroyedFlag = AtomicBoolean(false)
    private var createdFlag = AtomicBoolean(false)
    private var pausedFlag = AtomicBoolean(false)
    private var restartedFlag = AtomicBoolean(false)
    private var savedFlag = AtomicBoolean(false)
    private var resultFlag = AtomicBoolean(false)

    fun isStopped() = stoppedFlag.get()
    val isDestroyed: Boolean get() = destroyedFlag.get()
    fun isCreated() = createdFlag.get()
    fun isPaused() = pausedFlag.get()
    val isResumed: Boolean get() = resumedFlag.get()
    fun isRestarted() = restartedFlag.get()
    fun isSaved() = savedFlag.get()
    fun runOnMain(callback: Action<Boolean>) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.accept(true)
        } else {
            mainHandler.post(AcceptRunnable(callback))
        }
    }

    fun isResult() = resultFlag.get()

    class AcceptRunnable(val callback: Action<Boolean>): Runnable {
        override fun run() {
            callback.accept(true)
        }
    }



    // --- 在主线程上按 action 更新对应 flag 与状态 ---
    fun postEvent(action: AdAction, reason: String = "") {
        runOnMain(object : Action<Boolean> {
            override fun accept(value: Boolean) {
                // 按 action 的序号分派到对应的 flag
                when (action.ordinal) {
                    1 -> {
                        if (startedFlag.compareAndSet(false, true)) setState(action, reason)
                    }

                    2 -> {
                        if (resumedFlag.compareAndSet(false, true)) setState(action, reason)
                    }

                    3, 9 -> {
                        if (stoppedFlag.compareAndSet(false, true)) setState(action, reason)
                    }

                    4 -> {
                        if (destroyedFlag.compareAndSet(false, true)) setState(action, reason)
                    }

                    5, 10 -> {
                        if (createdFlag.compareAndSet(false, true)) setState(action, reason)
                    }

                    6 -> {
                        restartedFlag.set(true)
                        setState(action, reason)
                    }

                    7 -> {
                        if (pausedFlag.compareAndSet(false, true)) setState(action, reason)
                    }

                    8 -> {
                        if (savedFlag.compareAndSet(false, true)) setState(action, reason)
                    }
                    11 -> {
                        if (resultFlag.compareAndSet(false, true)) setState(action, reason)
                    }

                    else -> {}
                }
            }
        })
    }
}
