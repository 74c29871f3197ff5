/*
 * Saves a failed-run record for a ThrottledWorker subclass through WorkScheduler, reads it back
 * and expects it to be disabled.
 */
package app.lazy.work

import android.content.Context
import org.robolectric.RuntimeEnvironment
import androidx.work.WorkerParameters
import app.crypto3.AppContextHolder
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WorkSchedulerTest {
    /**
     * Only its class is passed as the record key, so it is never built.
     */
    abstract class Probe(c: Context, p: WorkerParameters) : ThrottledWorker(c, p)

    @Test
    fun failedRunIsRecordedAndReadBack() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        WorkScheduler.saveRecord(Probe::class.java, false)
        /**
         * The !! fails the test if no record comes back.
         */
        val record = WorkScheduler.loadRecord(Probe::class.java)!!
        assertFalse(record.isEnabled())
    }
}
