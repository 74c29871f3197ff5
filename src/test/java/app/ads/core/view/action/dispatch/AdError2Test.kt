/*
 * Checks that a sender bound to a request through AdManager2 receives that request's show and
 * close notices as Action2 values, in order.
 */
package app.ads.core.view.action.dispatch

import ad.core.overlay.AdManager2
import ad.core.overlay.AdRequest
import app.ads.nativeview.Action2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdError2Test {
    class Sender : AdError2("k") {
        val events = ArrayList<Action2>()
        /**
         * Records each action and ignores the message.
         */
        override fun onEvent(action: Action2, message: String) { events.add(action) }
    }

    @Test
    fun overlayShowNoticesReachTheLoad() {
        val request = AdRequest()
        val sender = Sender()
        AdManager2.getManager().bindShowListener(request, sender)
        // Showing the bound request gives IMPRESSION.
        AdManager2.getManager().showAd(request)
        // Closing gives CLOSED after it.
        sender.onClosed(request)
        assertEquals(listOf(Action2.IMPRESSION, Action2.CLOSED), sender.events)
    }
}
