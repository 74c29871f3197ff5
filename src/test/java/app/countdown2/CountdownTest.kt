package app.countdown2

import android.app.Application
import android.os.Looper
import app.lazy.work.TaskWorker
import app.util.common.AppContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CountdownTest {
    @Test
    fun withoutTimerServiceItIsExpiredAndItsWorkerPublishesExpiry() {
        AppContext.init(RuntimeEnvironment.getApplication())
        // with no timer service the countdown counts as expired, and its worker publishes that
        assertTrue(runBlocking { Countdown.checkExpiredAsync() })
        Countdown.state.value = false
        TaskWorker.schedule(CountdownWorker::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, Countdown.state.value)
    }
}
