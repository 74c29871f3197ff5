package app.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import app.activities.DislikeListener as AppManager
import android.widget.ImageView
import org.robolectric.RuntimeEnvironment
import com.main.home.tile.TileItemOne
import com.yyy.zngjlxc.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageWidgetProviderTest {
    @Test
    fun updateShowsTheItemsImage() {
        val app = RuntimeEnvironment.getApplication()
        // The start's app manager keeps the application, then stops at the activity service it asks by a hidden name.
        assertThrows(NullPointerException::class.java) { AppManager.init(false, app) }
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        val id = manager.createWidget(TileItemOne::class.java, R.layout.widget_image)
        val image = manager.getViewFor(id).findViewById<ImageView>(R.id.widget_image)!!
        assertEquals(R.drawable.jle, shadowOf(image.drawable).createdFromResId)
    }
}
