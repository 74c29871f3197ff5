/*
 * Runs a subclass's suspending job inside a future-based WorkManager worker and, if the subclass
 * opts in, schedules the same worker class again afterwards. startWork launches runWork on the
 * main scope and maps its Boolean to success or failure. Successful runs are counted in a map
 * shared by the whole process, and exceptions are logged. In the finally step, the next delay
 * comes from a policy loaded by a name in the input data and is set between overridable min and
 * max delays.
 */
package app.lazy.work

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.log.base.Logger2
import app.log.base.PrefixedLogger
import app.crypto.StringDecoder
import com.google.common.util.concurrent.ListenableFuture
import com.oo.nativeutil.NativeStringLoader
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

abstract class ThrottledWorker(
    context: Context,
    params: WorkerParameters
) : ListenableWorker(context, params) {

    companion object {
        @JvmField
        val tagKey: String = StringDecoder.decode(byteArrayOf(), 105)

        // Successful run counts, keyed by a string from the worker's input data
        private val attemptCounts = HashMap<String, Int>()

        /**
         * These are 120,000 ms and 14,400,000 ms.
         */
        val minDelayMillis = TimeUnit.MINUTES.toMillis(2)
        val maxDelayMillis = TimeUnit.MINUTES.toMillis(240)
    }

    open fun getMinDelayMillis(): Long {
        return minDelayMillis
    }

    open fun getMaxDelayMillis(): Long {
        return maxDelayMillis
    }

    abstract suspend fun runWork(): Boolean

    abstract fun shouldTrackTiming(): Boolean


    open fun getAttemptCount(): Int {
        val key = inputData.getString(StringDecoder.decode(byteArrayOf(), 143))
        return key?.let { attemptCounts[it] } ?: 0
    }

    /**
     * Counts down from the max delay by the policy's offset. With a max of 14,400,000 and an
     * offset of 3,600,000, the result is 10,800,000 ms. An offset of 15,000,000 falls back to the
     * min of 120,000. An offset equal to the max gives 0, which startWork treats as no reschedule.
     */
    open fun computeDelayMillis(
        attempts: Int,
        policy: BackoffPolicy2?
    ): Long {

        // 1. No policy
        if (policy == null) {
            return getMinDelayMillis()
        }

        val maxDelay = getMaxDelayMillis()
        val offset = policy.getOffsetMillis()

        // 2. Disabled policy > always min
        if (!policy.isEnabled()) {
            return getMinDelayMillis()
        }

        // 3. Offset past the max delay > min
        if (offset > maxDelay) {
            return getMinDelayMillis()
        }

        // 4. Scheduled delay
        return maxDelay - offset
    }


    /**
     * Only successes change the map: the stored value is getAttemptCount() plus one, so a first
     * success stores 1.
     */
    open fun recordAttempt(success: Boolean) {
        if (!success) return
        val key = inputData.getString(NativeStringLoader.decodeString(byteArrayOf(), 47))
        if (key != null) {
            attemptCounts[key] = getAttemptCount() + 1
        }
    }

    open fun loadSchedule(): BackoffPolicy2? {
        val key = inputData.getString(NativeStringLoader.decodeString(byteArrayOf(), 19))
        // A missing name gives a null policy, which computeDelayMillis turns into the min delay.
        return key?.let { WorkScheduler.loadRecordByName(it) }
    }


    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture { completer ->
            MainScope().launch {

                try {
                    // If runWork throws, recordAttempt is skipped and the future fails with the
                    // exception rather than Result.failure.
                    val success = runWork()
                    recordAttempt(success)
                    val result = if (success) {
                        Result.success()
                    } else {
                        Result.failure()
                    }
                    completer.set(result)

                } catch (e: Exception) {
                    e.printStackTrace()

                    val ref = PrefixedLogger.instance
                        .getRef(NativeStringLoader.decodeString(byteArrayOf(), 230))
                    Logger2.log(
                        ref,
                        NativeStringLoader.decodeString(byteArrayOf(), 61),
                        StringDecoder.decode(byteArrayOf(), 172) + e.message
                    )
                    completer.setException(e)

                } finally {
                    // Reschedule this worker when timing is tracked
                    if (shouldTrackTiming()) {
                        // This runs after both success and exception, so a run that throws is
                        // still rescheduled, with 100 ms added.
                        val nextDelay = computeDelayMillis(
                            getAttemptCount(),
                            loadSchedule()
                        )

                        if (nextDelay != 0L) {
                            WorkScheduler.schedule(
                                this@ThrottledWorker.javaClass,
                                nextDelay + 100
                            )
                        }
                    }
                }
            }
        }
    }
}
