/*
 * Background job that asks the shared TimeCache to sync time once a network connection exists, and
 * schedules itself again when the sync gives no positive result. doWork and enqueueWork form a
 * loop: a failed sync queues a fresh request five minutes later instead of asking WorkManager to
 * retry.
 */
package app.work.sync

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.crypto.decodeBase64
import app.crypto3.AppContextHolder
import app.timesync.cache.TimeCache
import java.util.concurrent.TimeUnit

class SyncWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val cache = TimeCache
        // A positive value counts as a successful sync, while zero or a negative value takes the
        // reschedule path.
        val serverTimeViaWiFi: Long = cache.instance.syncTime()
        return if (serverTimeViaWiFi > 0) {
            Result.success()
        } else {
            // try again in five minutes
            enqueueWork(300000L)
            // This run still ends as a success, and the next attempt comes only from the new
            // request queued above.
            Result.success()
        }
    }

    companion object {
        @JvmField
        val UNIQUE_WORK_NAME: String = decodeBase64(byteArrayOf(), 21)

        fun enqueueWork(initialDelay: Long = 0) {
            val workRequest =
                OneTimeWorkRequest.Builder(SyncWorker::class.java)
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(
                                NetworkType.CONNECTED,
                            ).build(),
                    ).setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.SECONDS)
                    .build()

            // REPLACE cancels any pending request under the same unique name, so repeated calls
            // keep a single scheduled sync.
            WorkManager
                .getInstance(
                    AppContextHolder.getContext(),
                ).enqueueUniqueWork(
                    decodeBase64(byteArrayOf(), 221),
                    ExistingWorkPolicy.REPLACE,
                    workRequest,
                )
        }
    }
}
