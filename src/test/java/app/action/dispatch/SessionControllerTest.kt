package app.action.dispatch

import ad.core.overlay.AdRequest
import android.app.Application
import android.os.Looper
import app.ads.nativeview.Action2
import app.filter.items.ResourceDescriptor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionControllerTest {
    @Test
    fun aPlacementThatLoadedEndsWithoutAFailure() {
        val states = ArrayList<Action2>()
        val controller = object : SessionController(ResourceDescriptor("home", "native", "p1")) {
            override fun onEvent(action: Action2, message: String) { states += action }
        }
        controller.onDismissed(AdRequest("native", "net", "p1", "home", 0, false))
        controller.onFinish()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Action2.LOADED, Action2.DEAD), states)
    }

    @Test
    fun aDismissalAfterTheSessionEndedReportsNoLoad() {
        val states = ArrayList<Action2>()
        val controller = object : SessionController(ResourceDescriptor("home", "native", "p1")) {
            override fun onEvent(action: Action2, message: String) { states += action }
        }
        controller.dispose()
        controller.onDismissed(AdRequest("native", "net", "p1", "home", 0, false))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Action2.DEAD), states)
    }
}
