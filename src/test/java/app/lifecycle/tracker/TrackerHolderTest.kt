/*
 * Checks that TrackerHolder.trackPause hands a DefaultEventListener override a paused session
 * whose sessionId is the slot name. The list is read right after the call with no looper idled, so
 * delivery must be synchronous.
 */
package app.lifecycle.tracker

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.filter.items.ViewSession
import app.listener.impl.DefaultEventListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TrackerHolderTest {
    @Test
    fun pauseReachesListenerThroughDefaultDelegate() {
        // A bare owner whose registry is never moved past its initial state.
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        }
        val seen = mutableListOf<String>()
        TrackerHolder.getInstance().trackPause(owner, "slot", object : DefaultEventListener() {
            override fun onSessionPaused(viewSession: ViewSession) { seen += viewSession.sessionId }
        })
        assertEquals(listOf("slot"), seen)
    }
}
