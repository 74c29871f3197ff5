package app.widget.pin

import android.app.Application
import android.appwidget.AppWidgetManager
import app.activities.DislikeListener as AppManager
import com.main.home.tile.TileItemOne
import com.yyy.zngjlxc.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinWidgetManagerTest {

    @Test
    fun pinIsRequestedUntilTheWidgetIsPlaced() {
        val app = RuntimeEnvironment.getApplication()
        // The start's app manager keeps the application, then stops at the activity service it asks by a hidden name.
        assertThrows(NullPointerException::class.java) { AppManager.init(false, app) }
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        widgets.setRequestPinAppWidgetSupported(true)
        val manager = PinWidgetManager.getInstance()
        val debug = mutableListOf<String>()
        manager.addListener(object : PinWidgetManager.Listener {
            override fun onInfo(message: String) {}
            override fun onWarning(message: String) {}
            override fun onError(message: String) {}
            override fun onDebug(message: String) { debug += message }
        })
        val tile = TileItemOne()

        assertTrue(manager.requestPinWidgetWithoutIntent(app, tile))
        widgets.createWidget(TileItemOne::class.java, R.layout.widget_image)
        assertFalse(manager.requestPinWidgetWithoutIntent(app, tile))
        assertEquals(listOf(tile.getDebugMessage()), debug)
    }
}
