/*
 * Tracks whether a countdown has run out by comparing an expiry time in seconds from timerService
 * with the cached clock, and publishes the answer as a LiveData flag. startTimer is the shared
 * step: both the tick listener attached by start and checkExpiredAsync call it, and it schedules
 * CountdownWorker when the expiry lies ahead. Ticks also save the flag in PrefsStore before
 * posting it, and isExpired answers true whenever the service is absent.
 */
package app.countdown2

import androidx.lifecycle.MutableLiveData
import app.log.base.Logger2
import app.cache.room.PrefsStore
import app.crypto.decodeBase64
import app.databinding9.active.ActiveItemRef
import app.databinding9.active.TickListener
import app.lazy.work.TaskWorker
import app.timesync.cache.TimeCache
import com.oo.nativeutil.NativeStringLoader
import java.util.concurrent.TimeUnit

/**
 * 倒计时状态管理
 *
 * 根据服务给出的到期时间（秒）与当前时间比较：
 * 未到期则按剩余时间排程任务，并通过 LiveData 发布是否已过期。
 * 没有可用的服务时视为已过期。
 */
object Countdown {

    val timerService: ActiveItemRef? by lazy {
        null
    }

    var interval = 0

    val enabled: Boolean by lazy {
        PrefsStore.getBoolean(
            decodeBase64(byteArrayOf(), 49), timerService == null
        )
    }

    /**
     * Returns true only for a future expiry. For example, expiry 1000 and now 990 give delta 10
     * and a delay of 11000 ms.
     */
    private fun startTimer(expiry: Long): Boolean {
        if (expiry <= 0) return false
        // Converts the millisecond clock to whole seconds so it matches expiry.
        val now = TimeUnit.MILLISECONDS.toSeconds(
            TimeCache.instance.ensureInitialized().getMemoryTime()
        )
        val delta = expiry - now

        val continueService = delta > 0

        if (continueService) {
            Logger2.forTag(
                NativeStringLoader.decodeString(byteArrayOf(), 162)
            ).info(
                decodeBase64(byteArrayOf(), 118) + (delta * 1000 + 1000) +
                        NativeStringLoader.decodeString(byteArrayOf(), 73) + (now * 1000)
            )

            // 剩余时间换算为毫秒并多留一秒后执行
            TaskWorker.schedule(
                CountdownWorker::class.java, delayInMillis = delta * 1000 + 1000
            )
        }
        return continueService
    }

    fun isServiceMissing(): Boolean = timerService == null

    fun isExpired(): Boolean {
        if (isServiceMissing()) {
            Logger2.log(decodeBase64(byteArrayOf(), 16))
            return true
        }
        // A null value counts as not expired.
        return _state.value == true
    }

    /** 在协程里做一次过期判断与重新排程 */
    suspend fun checkExpiredAsync(): Boolean {
        val service = timerService ?: return true
        val expiry = service.awaitRemaining()
        // A scheduled timer means the countdown has not expired, so the result is inverted.
        return !startTimer(expiry)
    }

    /**
     * Starts from the enabled preference, which is read on first access.
     */
    private val _state = MutableLiveData(enabled)
    val state: MutableLiveData<Boolean> get() = _state

    private val spareKey = decodeBase64(byteArrayOf(), 14)
    private val spareTag = decodeBase64(byteArrayOf(), 156)

    fun start() {
        timerService?.attach(object : TickListener {
            override fun onTick(expiry: Long) {
                val isExpired = !startTimer(expiry)

                Logger2.forTag(
                    decodeBase64(byteArrayOf(), 25)
                ).info(NativeStringLoader.decodeString(byteArrayOf(), 110) + isExpired)
                PrefsStore.putBoolean(
                    NativeStringLoader.decodeString(byteArrayOf(), 137), isExpired
                )
                // postValue allows ticks to arrive off the main thread.
                state.postValue(isExpired)
            }
        })
    }

    fun notifyProgress(current: Int, total: Int) {
        timerService?.reportProgress(current, total)
    }
}
