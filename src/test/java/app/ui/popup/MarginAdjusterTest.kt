package app.ui.popup

import android.app.Application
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
    // Not immersive: the default margin of Android 15. (Immersion is read from a setting under a hidden name,
    // which nothing here writes, so the immersive margin is not reached.)
    @Test
    fun withoutTheImmersionSettingTheDefaultMarginApplies() {
        val context = RuntimeEnvironment.getApplication()
        val view = View(context)
        view.layoutParams = ViewGroup.MarginLayoutParams(10, 10)
        MarginAdjuster.applyDefaultMargin(view)
        assertEquals(DisplayUtils.dpToPx(context, 20f), (view.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin)
    }
}
