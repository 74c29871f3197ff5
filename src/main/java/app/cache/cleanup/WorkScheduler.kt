/*
 * Enqueues one unique one-time WorkManager request for TimedSyncWorker, and offers small
 * time-formatting helpers. schedule enqueues at once, while scheduleIfNotQueued first looks up the
 * unique work's infos and lets Task enqueue on an io-scheduler executor only when nothing
 * unfinished is queued. Both paths build requests through configureRequest and skip all work while
 * the shared disabled flag, set by refreshDisabledFlag from the current process name, is true.
 */
package app.cache.cleanup

import android.content.Context
import androidx.annotation.IntRange
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.base.common.AppContextHolder
import app.network.util.ProcessUtils
import app.databinding.layout2.AppSdk
import app.scheduling.SchedulerExecutor
import app.util.text.builder.StringBuilderUtil
import app.crypto.StringDecoder
import com.google.common.util.concurrent.ListenableFuture
import com.oo.nativeutil.NativeStringLoader
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object WorkScheduler {
    // While set, neither schedule nor scheduleIfNotQueued enqueues anything.
    private var disabled: Boolean = false

    private val context: Context get() = AppContextHolder.getApplication()

    @JvmStatic
    fun formatDuration(ms: Long): String {
        // Truncating division, no zero padding: 3,725,000 ms gives totalSec 3725, totalMin 62, h
        // 1, m 2, s 5, so "1:2:5".
        val totalSec = ms / 1000
        val totalMin = totalSec / 60
        val h = totalMin / 60
        val m = totalMin - h * 60
        val s = totalSec - totalMin * 60
        return "$h:$m:$s"
    }

    @JvmStatic
    fun formatDateTime(c: Calendar): String =
        c.get(Calendar.YEAR).toString() + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH) + " " +
                c.get(Calendar.HOUR_OF_DAY) + ":" + c.get(Calendar.MINUTE) + ":" + c.get(Calendar.SECOND)

    private fun configureRequest(builder: OneTimeWorkRequest.Builder, delaySec: Long): OneTimeWorkRequest.Builder {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val w = builder.setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.LINEAR, backoffDelaySeconds, TimeUnit.SECONDS)
        // A zero or negative delay adds no initial delay, so the work may run as soon as
        // constraints allow.
        return if (delaySec > 0) w.setInitialDelay(delaySec, TimeUnit.SECONDS) else w
    }

    @JvmStatic
    fun secondsUntil(@IntRange(from = 0, to = 60) targetSec: Int): Int {
        val nowSec = Calendar.getInstance().get(Calendar.SECOND)
        // Distance without wraparound: target 10 at second 50 gives 40, not 20.
        var delta = abs(targetSec - nowSec)
        // Only reached when the target equals the current second; target 30 at second 30 then
        // returns 30.
        if (delta <= 0) delta = targetSec
        return delta
    }

    fun refreshDisabledFlag() {
        val pn = ProcessUtils.getCurrentProcessName()
        // The flag only changes when this runs; until then it stays false and scheduling proceeds.
        disabled = ProcessUtils.isForeignProcess(context, pn)
    }

    fun schedule(delaySec: Long) {
        if (disabled) return
        val wm = WorkManager.getInstance(context)
        val request = configureRequest(OneTimeWorkRequest.Builder(TimedSyncWorker::class.java), delaySec).build()
        // REPLACE cancels any pending work under the same unique name, so each call restarts the
        // delay.
        wm.enqueueUniqueWork(TimedSyncWorker.workName, ExistingWorkPolicy.REPLACE, request)
        val message = StringBuilder()
        StringBuilderUtil.appendDecoded(byteArrayOf(), 205, message, delaySec)
        AppSdk.getLogger().write(message.append(StringDecoder.decode(byteArrayOf(), 249)).toString())
    }

    fun scheduleIfNotQueued(delaySec: Long) {
        if (disabled) return
        val manager = WorkManager.getInstance(context)
        val infosFuture = manager.getWorkInfosForUniqueWork(TimedSyncWorker.workName)
        // Task runs once the lookup future completes, on an executor built over the io scheduler.
        infosFuture.addListener(Task(infosFuture, delaySec, manager), SchedulerExecutor(Schedulers.io()))
    }

    // Enqueues the timed sync work unless an unfinished one is already queued.
    class Task(
        val workInfos: ListenableFuture<List<WorkInfo>>,
        val delaySeconds: Long,
        val workManager: WorkManager
    ) : Runnable {
        override fun run() {
            // A failed lookup yields null, which is handled like an empty queue and leads to
            // enqueueing.
            val infoList = runCatching { workInfos.get() }.getOrNull()
            val info = infoList?.firstOrNull()
            if (info == null || info.state.isFinished) {
                // Constraints.NONE overrides the network requirement from configureRequest, so
                // this path runs without connectivity; backoff and delay are kept.
                val request = configureRequest(OneTimeWorkRequest.Builder(TimedSyncWorker::class.java), delaySeconds)
                    .setConstraints(Constraints.NONE)
                    .build()
                workManager.enqueueUniqueWork(TimedSyncWorker.workName, ExistingWorkPolicy.REPLACE, request)
                AppSdk.getLogger().write(NativeStringLoader.decode(byteArrayOf(), 226) +
                        delaySeconds + StringDecoder.decode(byteArrayOf(), 215))
            } else {
                AppSdk.getLogger().log(TimedSyncWorker.workName + StringDecoder.decode(byteArrayOf(), 78))
            }
        }
    }

    const val backoffDelaySeconds: Long = 15L
    const val oneHourSeconds: Long = 3600L
}
