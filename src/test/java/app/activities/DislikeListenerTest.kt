package app.activities

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DislikeListenerTest {
    @Test
    fun managerFollowsTheActivitiesAndFinishesThemAll() {
        val app = RuntimeEnvironment.getApplication()
        // init keeps the application, then stops where it asks the activity service by a hidden name (its own NPE).
        assertThrows(NullPointerException::class.java) { DislikeListener.init(false, app) }
        assertSame(app, DislikeListener.application)
        // The tracker that init registers next, on its own.
        app.registerActivityLifecycleCallbacks(DislikeListener.ActivityTracker())
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        val top = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertSame(top, DislikeListener.getTopActivity())
        first.destroy()
        assertSame(top, DislikeListener.getTopActivity())
        DislikeListener.finishAll()
        assertEquals(true, top.isFinishing)
    }
}
