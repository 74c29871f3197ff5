package app.ui.fragment

import android.app.Application
import app.settings.fragment.SettingFragment
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FragmentUtilsTest {
    @Test
    fun pageUrlResolvesToItsFragmentThroughTheRouteTable() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(createFragment(app, "/open/fragment/setting") is SettingFragment)
        assertNull(createFragment(app, "/open/fragment/none"))
    }
}
