package app.task.queue

import android.content.Context
import android.os.Handler

/** Runs an action once after a delay on the context's main thread, unless it is cancelled first. */
class DelayedTask(context: Context) {
    private val handler = Handler(context.mainLooper)

    fun schedule(delayMillis: Long, action: () -> Unit): CancelableTimer {
        val timer = CancelableTimer(handler, Runnable(action))
        handler.postDelayed(timer.runnable, delayMillis)
        return timer
    }

    class CancelableTimer(private val handler: Handler, val runnable: Runnable) {
        fun cancel() {
            handler.removeCallbacks(runnable)
        }
    }
}
