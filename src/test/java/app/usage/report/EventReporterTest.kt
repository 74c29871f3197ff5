/*
 * Calls EventReporter.tryRecordDaily for the event "share" LIMIT + 3 times and counts the calls
 * that return true. Exactly LIMIT calls may succeed, and DailyCounter's stored count must also
 * equal LIMIT. Calls beyond the limit therefore neither succeed nor raise the count.
 */
package app.usage.report

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.crypto3.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventReporterTest {

    @Test
    fun dailyEventIsRecordedUpToTheLimit() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        val recorded = (1..DailyCounter.LIMIT + 3).count { EventReporter.tryRecordDaily("share") }
        assertEquals(DailyCounter.LIMIT, recorded)
        assertEquals(DailyCounter.LIMIT, DailyCounter.readCount("share"))
    }
}
