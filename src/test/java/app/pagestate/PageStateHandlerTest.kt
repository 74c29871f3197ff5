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
    fun aLoadOfARequestNotOfThePageTypeStopsItWithoutAPageEvent() {
        val handler = PageStateHandler()
        val codes = mutableListOf<String>()
        AdRequest.setStateListener { _, _, code, _ -> if (code != null) codes.add(code) }
        // The page type is a hidden string under the stand-in: no request here is of it, so each load is stopped.
        handler.onLoad(AdRequest())
        assertEquals(listOf("stop"), codes)
    }
}
