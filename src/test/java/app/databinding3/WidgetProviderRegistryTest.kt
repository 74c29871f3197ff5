package app.databinding3

import android.appwidget.AppWidgetManager
import app.activities.DislikeListener
import com.app.badge.BadgeItem
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WidgetProviderRegistryTest {

    // A built-in widget found by its key is asked to be pinned to the desktop; an unknown key asks for nothing.
    // (The widget opens the launcher screen of the app manager's application. The manager keeps the application,
    // then stops at the activity service it asks for under a hidden name.)
    @Test
    fun pinsTheWidgetNamedByItsKey() {
        val context = RuntimeEnvironment.getApplication()
        assertTrue(runCatching { DislikeListener.init(false, context) }.exceptionOrNull() is NullPointerException)
        shadowOf(AppWidgetManager.getInstance(context)).setRequestPinAppWidgetSupported(true)
        assertTrue(WidgetProviderRegistry.dispatchToProvider(BadgeItem().getKey(), context, null))
        assertFalse(WidgetProviderRegistry.dispatchToProvider("none", context, null))
    }
}
