package app.databinding.util

import android.app.Application
import app.tabs.FilterRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FragmentFactoryTest {
    @Test
    fun severalVisibleTabsShareTheTrackedPager() {
        // none of the built tabs is bound to a region, so all four stay visible
        assertEquals(4, FilterRegistry.instance.getVisibleItems().size)
        assertTrue(FragmentFactory.INSTANCE.createFragment() is TrackedPageFragment)
    }
}
