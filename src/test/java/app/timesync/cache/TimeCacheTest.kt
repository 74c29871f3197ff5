/*
 * Checks that TimeCache.ensureInitialized returns a cache whose memory record has an end time of
 * 0. After the main looper runs, exactly one work item tagged with SyncWorker's class name must be
 * queued.
 */
package app.timesync.cache

import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.robolectric.annotation.Config
import androidx.work.Configuration
import androidx.work.WorkManager
import app.crypto3.AppContextHolder
import app.work.sync.SyncWorker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TimeCacheTest {
    @Test
    fun ensureInitializedKeepsAWindowAndSchedulesTheTimeSync() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        // WorkManager is set up by hand with an executor that runs each task on the calling
        // thread, so enqueuing finishes before the query.
        WorkManager.initialize(app, Configuration.Builder().setExecutor { it.run() }.build())

        val cache = TimeCache.instance.ensureInitialized()

        assertEquals(0L, cache.getMemoryRecord()!!.endTime)
        shadowOf(Looper.getMainLooper()).idle()
        val work = WorkManager.getInstance(app).getWorkInfosByTag(SyncWorker::class.java.name).get()
        assertEquals(1, work.size)
    }
}
