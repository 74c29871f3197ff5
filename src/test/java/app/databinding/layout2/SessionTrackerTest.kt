/*
 * Checks that SessionTracker.recordLaunch counts each launch and keeps a first-launch timestamp
 * already stored under UpdatePrefs' timestamp key instead of replacing it.
 */
package app.databinding.layout2

import android.app.Application
import app.base.update.UpdatePrefs
import app.cache.room.PrefsStore
import app.util.common.AppContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionTrackerTest {
    @Test
    fun launchesAreCountedAndAnOldFirstLaunchTimeIsKept() {
        AppContext.init(RuntimeEnvironment.getApplication())
        // Seeds 10,000 ms, far older than now, so a tracker that wrote the current time would fail
        // the last assertion.
        PrefsStore.putLong(UpdatePrefs.instance.timestampKey, 10_000L)
        SessionTracker.INSTANCE.recordLaunch()
        SessionTracker.INSTANCE.recordLaunch()
        val state = SessionTracker.INSTANCE.loadState()
        assertEquals(2, state.count)
        assertEquals(10_000L, state.timestamp)
    }
}
