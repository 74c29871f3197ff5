/*
 * Runs TimedSyncWorker through WorkManager with an executor that runs tasks inline. With the
 * stored step already at 6, scheduling once must end in SUCCEEDED, write a last-run time above
 * zero and leave the step at 6. WorkManager's static instances are cleared before and after the
 * test, so each run initializes it fresh.
 */
package app.cache.cleanup

import android.app.Application
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.base.common.AppContextHolder
import app.base.inject.AdListener
import app.base.update.UpdatePrefs
import app.cache.room.PrefsStore
import app.util.common.AppContext
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TimedSyncWorkerTest {
    @Test
    fun lastStepRunsOnceAndRecordsItsTime() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        MMKV.initialize(app)
        AppContextHolder.setDelegate(object : AdListener { override fun getApp(): Application = app })
        // This is called directly as well as after the test, because WorkManager.initialize throws
        // if an instance is already set.
        resetWorkManager()
        // The executor calls it.run(), so work runs inline on whichever thread submits it.
        WorkManager.initialize(app, Configuration.Builder().setExecutor { it.run() }.build())
        PrefsStore.putInt(UpdatePrefs.getStepKey(), 6)

        WorkScheduler.scheduleIfNotQueued(0)

        val wm = WorkManager.getInstance(app)
        var state: WorkInfo.State? = null
        // Polls the unique work up to 100 times, 50 ms apart, idling the looper each round. state
        // stays null until the work has been enqueued.
        for (i in 0 until 100) {
            state = wm.getWorkInfosForUniqueWork(TimedSyncWorker.workName).get().firstOrNull()?.state
            if (state == WorkInfo.State.SUCCEEDED) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state)
        assertTrue(PrefsStore.getLong(UpdatePrefs.getLastRunKey()) > 0L)
        assertEquals(6, PrefsStore.getInt(UpdatePrefs.getStepKey()))
    }

    // WorkManager keeps its instance in statics that outlive the test's application
    @After
    fun resetWorkManager() = listOf("sDelegatedInstance", "sDefaultInstance").forEach {
        WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
    }
}
