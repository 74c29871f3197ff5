package app.databinding10

import app.databinding.WeatherScreens
import app.main.databinding.bindings.SecondLayoutBinding
import com.yyy.zngjlxc.R
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StatsFragmentTest {

    @After
    fun close() = WeatherScreens.close()

    // Its mapper refuses the layout's tag (hidden); from the binding on, the ultraviolet-by-day list takes the days
    // handed on under a hidden key, which the ultraviolet screen puts under another: on its first resume it finds none,
    // and its cast to a list stops it there. Its close button ends the screen.
    @Test
    fun listFindsNoHandedOnDaysAndCloses() {
        val fragment = StatsFragment()
        val activity = WeatherScreens.bound(fragment, R.layout.ne8) { SecondLayoutBinding(null, it) }
        assertSame(fragment.adapterLazy.value, fragment.binding.recyclerView.adapter)
        assertThrows(NullPointerException::class.java) { fragment.onFirstResume() }
        fragment.binding.closeButton.performClick()
        assertTrue(activity.isFinishing)
    }
}
