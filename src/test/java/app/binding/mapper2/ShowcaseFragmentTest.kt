package app.binding.mapper2

import app.binding.mapper2.layout.OneBinding
import app.databinding.WeatherScreens
import com.yyy.zngjlxc.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShowcaseFragmentTest {

    @After
    fun close() = WeatherScreens.close()

    // Its mapper refuses the layout's tag (hidden); from the binding on, the screen lists the six air levels and
    // its back button ends it. (Rows are not laid out: their mapper refuses their tag as well.)
    @Test
    fun listsTheSixLevelsAndBackFinishes() {
        val fragment = ShowcaseFragment()
        val activity = WeatherScreens.bound(fragment, R.layout.n6t) { OneBinding(null, it) }
        val items = (fragment.binding.recyclerView.adapter as StatsAdapter).data
        assertEquals(6, items.size)
        assertEquals(activity.getString(R.string.g_n), items[0].name)
        assertEquals(activity.getString(R.string.v6t), items[5].tips)
        fragment.binding.backButton.performClick()
        assertTrue(activity.isFinishing)
    }
}
