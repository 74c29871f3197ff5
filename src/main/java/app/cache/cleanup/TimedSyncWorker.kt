/*
 * A WorkManager worker that moves through a fixed sequence of steps, one step per run. It reports
 * each step's event at most once and then schedules itself for the next step. startWork hands the
 * work future to runSchedule. runSchedule reads the persisted step index from PrefsStore and, on
 * the first step only, waits until a configured delay has passed since a time returned by AppSdk.
 * It then reports, logs and completes the future. After that it stores the next index and
 * schedules the next run, using the gap between adjacent delay entries.
 */
package app.cache.cleanup

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.base.common.core.util.log.Logger
import app.cache.room.PrefsStore
import app.base.update.UpdatePrefs
import app.databinding.layout2.AppSdk
import app.core.ads.tools.EventReporter
import app.crypto.decodeBase64
import app.text.TextBuilder
import com.google.common.util.concurrent.ListenableFuture
import com.oo.nativeutil.NativeStringLoader
import com.tencent.mmkv.MMKV
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TimedSyncWorker(
    context: Context,
    parameters: WorkerParameters
) : ListenableWorker(context, parameters) {

    companion object {
        val workName: String = TimedSyncWorker::class.java.simpleName
        private val logTag = UpdatePrefs.getWorkerTag()
        private val cacheKey = TextBuilder.appendDecodedText(byteArrayOf(), 232, StringBuilder(), logTag)
        private val sharedName = UpdatePrefs.getStepKey()
        private val counterKey = UpdatePrefs.getLastRunKey()
        /**
         * Per-step offsets in seconds, indexed alongside messages; the wait before the next run is
         * the difference between adjacent entries.
         */
        private val delaySeconds = longArrayOf()
        private val placeholderDelays = longArrayOf()
        /**
         * One entry per step, chosen by the persisted step index; the last entry is the final
         * step.
         */
        private val messages = arrayOf(
            NativeStringLoader.decodeString(byteArrayOf(), 132),
            NativeStringLoader.decodeString(byteArrayOf(), 130),
            NativeStringLoader.decodeString(byteArrayOf(), 48),
            decodeBase64(byteArrayOf(), 88),
            decodeBase64(byteArrayOf(), 212),
            NativeStringLoader.decodeString(byteArrayOf(), 229),
            NativeStringLoader.decodeString(byteArrayOf(), 198),
        )

        fun getLogTag(): String = logTag
        fun getCounterKey(): String = counterKey
        fun getSharedName(): String = sharedName

        private fun runSchedule(
            tw: TimedSyncWorker,
            completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>
        ) {
            // GlobalScope is not tied to the worker's lifetime, so the completer is the only link
            // back to WorkManager.
            GlobalScope.launch {
                val delays = getDelaySeconds()
                val startIndex = PrefsStore.getInt(getSharedName(), 0)
                // The stored last-run time is read here but its value is not used.
                PrefsStore.getLong(getCounterKey(), 0L)

                if (startIndex == 0) {
                    val regTime = try {
                        AppSdk.getSessionTimeout().blockingGet()
                    } catch (e: Exception) {
                        // On failure regTime is 0, so the elapsed time is huge and the first step
                        // runs at once.
                        0L
                    }
                    val required = delays[0]
                    val now = System.currentTimeMillis()
                    // Example: required 3600 s and regTime 10 minutes ago gives 600000 - 3600000 =
                    // -3000000 ms. The retry then comes after 3000000/1000 + 1 = 3001 s, and the
                    // +1 covers truncation.
                    val elapsed = abs(now - regTime) - required * 1000L

                    if (elapsed < 0) {
                        // The run reports success before the retry is queued, so WorkManager does
                        // not retry this run itself.
                        completer.set(ListenableWorker.Result.success())
                        getStore().debug(NativeStringLoader.decodeString(byteArrayOf(), 244))
                        WorkScheduler.scheduleIfNotQueued(abs(elapsed) / 1000L + 1)
                        return@launch
                    }
                }

                val message = getMessages().getOrNull(startIndex)
                // An index past the end reports nothing and schedules nothing, which ends the
                // chain.
                if (message == null) {
                    completer.set(ListenableWorker.Result.success())
                    getStore().debug(decodeBase64(byteArrayOf(), 228) + startIndex +
                            "]")
                    return@launch
                }

                tw.reportOnce(message)
                val now = System.currentTimeMillis()
                PrefsStore.putLong(getCounterKey(), now)
                val store = getStore()
                val line = StringBuilder()
                line.append(getLogTag())
                TextBuilder.appendDecodedNumber(byteArrayOf(), 125, line, startIndex)
                store.info(line.append(NativeStringLoader.decodeString(byteArrayOf(), 219)).append(message).toString())
                // The future completes before the index is advanced and the next run is scheduled,
                // so those writes happen after WorkManager sees success.
                completer.set(ListenableWorker.Result.success())

                // The index is clamped to the last step. There next equals startIndex, so no
                // further run is scheduled.
                val next = if (startIndex + 1 < getMessages().size) startIndex + 1 else
                    getMessages().size - 1
                if (next != startIndex) {
                    PrefsStore.putInt(getSharedName(), next)
                    // Example: adjacent entries 3600 and 86400 give a wait of 82800 s.
                    val delay = delays[next] - delays[startIndex]
                    val nextTime =
                        UpdatePrefs.getNextRunLabel() + " " + WorkScheduler.formatDateTime(
                            Calendar.getInstance().apply { timeInMillis = now + delay * 1000L }
                        )
                    Logger.log(nextTime)
                    WorkScheduler.scheduleIfNotQueued(delay)
                }
            }
        }

        private fun getStore(): Logger.LogWriter = Logger.getLogger(cacheKey)

        fun getDelaySeconds(): LongArray = delaySeconds
        fun getMessages(): Array<String> = messages
    }

    override fun startWork(): ListenableFuture<Result> {
        getStore().info(getLogTag() + " " + UpdatePrefs.getStartLabel())
        return CallbackToFutureAdapter.getFuture { completer ->
            runSchedule(this, completer)
            // returned as the future's debug tag
            logTag
        }
    }

    private fun reportOnce(message: String) {
        // The message text is itself the MMKV key, so a repeated step does not send its event
        // again.
        if (!MMKV.defaultMMKV().getBoolean(message, false)) {
            EventReporter.sendEvent(
                decodeBase64(byteArrayOf(), 57),
                mapOf(
                    NativeStringLoader.decodeString(byteArrayOf(), 112) to message
                )
            )
            MMKV.defaultMMKV().putBoolean(message, true)
        }
    }
}
