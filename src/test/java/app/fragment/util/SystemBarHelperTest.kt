package app.fragment.util

import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SystemBarHelperTest {
    @Test
    fun aFixedHeightBarNotYetLaidOutGrowsByTheStatusBar() {
        val context = RuntimeEnvironment.getApplication()
        val bar = View(context).apply { layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 100) }
        SystemBarHelper.addStatusBarPadding(context, bar)
        val inset = SystemBarHelper.getStatusBarHeight(context)
        assertEquals(100 + inset, bar.layoutParams.height)
        assertEquals(inset, bar.paddingTop)
    }
}
