/*
 * Keeps at most one pending coroutine that waits a given number of milliseconds and then calls the
 * subclass's onTimeout. scheduleTimeout replaces any earlier countdown, and cancelTimer stops and
 * forgets it.
 */
package app.action.dispatch

import ads.settings.AdSettings
import app.async.launch.AsyncLauncher
import app.crypto.decodeBase64
import app.log.base.Logger2
import com.oo.nativeutil.NativeStringLoader
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class ReconnectTimer {

    /**
     * Null when no countdown has been scheduled or after cancelTimer; it is not reset after the
     * timer fires.
     */
    private var timerJob: Job? = null

    companion object {
        @JvmField
        val sessionKey: String = NativeStringLoader.decodeString(byteArrayOf(), 93)
    }

    fun cancelTimer() {
        // With nothing scheduled this returns without logging.
        if (timerJob == null) return

        Logger2.log(AdSettings, NativeStringLoader.decodeString(byteArrayOf(), 35), decodeBase64(byteArrayOf(), 72))

        timerJob?.cancel()
        timerJob = null
    }

    fun scheduleTimeout(timeout: Long) {
        Logger2.log(AdSettings, NativeStringLoader.decodeString(byteArrayOf(), 150), NativeStringLoader.decodeString(byteArrayOf(), 87) + timeout)

        // The old job is cancelled before the range check, so a zero or negative timeout stops a
        // pending countdown without starting another, though timerJob keeps the cancelled job.
        timerJob?.cancel()

        if (timeout <= 0L) return

        timerJob = AsyncLauncher.launch {
                    // Cancelling during this delay ends the coroutine before onTimeout can run.
                    delay(timeout)
                    Logger2.log(AdSettings,decodeBase64(byteArrayOf(), 5),decodeBase64(byteArrayOf(), 105))
                    onTimeout()
            }
    }

    abstract fun onTimeout()
}
