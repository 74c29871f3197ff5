package app.ui.popup

import android.app.Application
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import app.ui.display.DisplayUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MarginAdjusterTest {
    @Test
    fun bottomMarginFollowsTheNavigationSetting() {
        val context = RuntimeEnvironment.getApplication()
        val view = View(context)
        view.layoutParams = ViewGroup.MarginLayoutParams(10, 10)

        // No setting read: not immersive, the default margin of Android 15.
        MarginAdjuster.applyDefaultMargin(view)
        assertEquals(DisplayUtils.dpToPx(context, 20f), (view.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin)

        // The setting (its name is hidden, "" under the stand-in) reads 0: immersive.
        Settings.Secure.putInt(context.contentResolver, "", 0)
        MarginAdjuster.applyDefaultMargin(view)
        assertEquals(DisplayUtils.dpToPx(context, 50f), (view.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin)
    }
}
