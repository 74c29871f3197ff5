package app.databinding10

import app.databinding.WeatherScreens
import app.location.cache.LocationState
import app.main.databinding.bindings.FirstLayoutBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProgressFragmentTest {

    @After
    fun close() = WeatherScreens.close()

    // Its mapper refuses the layout's tag (hidden); from the binding on, the ultraviolet screen shows the hub's
    // current index as its level, with the level's name and bar.
    @Test
    fun showsTheUltravioletLevelOfTheCurrentWeather() {
        WeatherScreens.hub()
        val fragment = ProgressFragment()
        val activity = WeatherScreens.bound(fragment, com.yyy.zngjlxc.R.layout.iwh) { FirstLayoutBinding(null, it) }
        LocationState.stateLiveData.value = WeatherScreens.current(""""life_index":{"ultraviolet":{"index":4.4,"desc":"3"}}""")
        assertEquals("4", fragment.binding.levelNumber.text.toString())
        assertEquals(activity.getString(com.yyy.zngjlxc.R.string.noc), fragment.binding.titleText.text.toString())
        assertEquals(4, fragment.binding.progressBar.progress)
    }
}
