package app.databinding3

import android.appwidget.AppWidgetManager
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
@Config(application = app.activities.ManagedHost::class)
class WidgetProviderRegistryTest {

    // A built-in widget found by its key is asked to be pinned to the desktop; an unknown key asks for nothing.
    // (The widget opens the launcher screen, found through the app manager, whose hidden service name ManagedHost answers.)
    @Test
    fun pinsTheWidgetNamedByItsKey() {
        app.activities.DislikeListener.init(false, RuntimeEnvironment.getApplication())
        val context = RuntimeEnvironment.getApplication()
        shadowOf(AppWidgetManager.getInstance(context)).setRequestPinAppWidgetSupported(true)
        assertTrue(WidgetProviderRegistry.dispatchToProvider(BadgeItem().getKey(), context, null))
        assertFalse(WidgetProviderRegistry.dispatchToProvider("none", context, null))
    }
}
