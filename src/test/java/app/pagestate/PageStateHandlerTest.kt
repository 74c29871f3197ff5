package app.pagestate

import ad.core.overlay.AdRequest
import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PageStateHandlerTest {
    @After
    fun tearDown() = AdRequest.setStateListener(null)

    @Test
    fun aPageKeepsItsRequestsDataUntilItLoads() {
        val handler = PageStateHandler()
        val request = AdRequest()
        handler.onAttachWithData(request, "page data")
        assertEquals("page data", handler.getItem(request.requestId))
        handler.onLoad(request)
        assertNull(handler.getItem(request.requestId))
        assertEquals(AdRequest.STATUS_FILLED, request.status)
    }

    @Test
    fun afterAStopALoadReportsNoPageEvent() {
        val handler = PageStateHandler()
        val reported = mutableListOf<Int>()
        // A page event keeps the status and carries a code; status changes carry none.
        AdRequest.setStateListener { r, _, code, _ -> if (code != null && code != "stop") reported.add(r.requestId) }
        val first = AdRequest()
        handler.onLoad(first)
        handler.onStop(AdRequest())
        val second = AdRequest()
        handler.onLoad(second)
        assertEquals(listOf(first.requestId), reported)
    }
}
