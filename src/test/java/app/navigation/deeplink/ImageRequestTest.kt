package app.navigation.deeplink

import android.app.Activity
import android.app.Application
import com.didi.drouter.api.FragmentLoader
import com.welbetra.WebPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageRequestTest {
    // The url's query joins the extras; the page starts with them and the tracker lets the request go.
    @Test
    fun pageRequestStartsItsActivityWithTheExtras() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var result: BaseCheck? = null
        val request = FragmentLoader.load("/pipe/page/web?from=card")
        request.extras.putString("title", "Help")
        request.start(activity) { result = it }

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebPageActivity::class.java.name, started.component?.className)
        assertEquals("Help", started.getStringExtra("title"))
        assertEquals("card", started.getStringExtra("from"))
        assertEquals(200, result!!.statusCode)
        assertFalse(RequestTracker.runningTrackers.containsKey(request.id))
    }

    @Test
    fun urlThatNoRouteNamesEndsAsNotFound() {
        var result: BaseCheck? = null
        FragmentLoader.load("/pipe/page/none").start(RuntimeEnvironment.getApplication()) { result = it }
        assertEquals(404, result!!.statusCode)
        assertNull(result!!.fragment)
    }
}
