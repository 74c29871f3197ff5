/*
 * Checks that DislikeListener, once initialised with the application, tracks the top activity as
 * activities are created and destroyed, and that finishAll finishes what remains.
 */
package app.activities

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ManagedHost::class)
class DislikeListenerTest {
    @Test
    fun managerFollowsTheActivitiesAndFinishesThemAll() {
        DislikeListener.init(false, RuntimeEnvironment.getApplication())
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        val top = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertSame(top, DislikeListener.getTopActivity())
        // Destroying the lower activity must not change which activity is on top.
        first.destroy()
        assertSame(top, DislikeListener.getTopActivity())
        DislikeListener.finishAll()
        // finishAll has called finish on the remaining top activity.
        assertEquals(true, top.isFinishing)
    }
}
