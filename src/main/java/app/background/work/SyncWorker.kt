package app.background.work

import android.content.Context
import androidx.work.WorkerParameters
import app.databinding.layout2.AppSdk
import app.lazy.work.ThrottledWorker
import app.lazy.work.WorkScheduler

class SyncWorker(context: Context, parameters: WorkerParameters) : ThrottledWorker(context, parameters) {


    companion object Starter {
        fun enqueueNow() {
            WorkScheduler.cancelWork(SyncWorker::class.java)
        }


        fun enqueueDelayed(delayMillis: Long) {
            WorkScheduler.schedule(SyncWorker::class.java, delayMillis)
        }
    }

    override fun shouldTrackTiming(): Boolean {
        return false
    }

    override suspend fun runWork(): Boolean {
        AppSdk.runPendingInit();
        return true
    }
}
