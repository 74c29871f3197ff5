package app.binding.mapper2

import android.os.Looper
import app.binding.mapper2.layout.TwoBinding
import app.databinding.WeatherScreens
import app.geo.GeoPlace
import app.location.cache.LocationStore
import app.ui.fragment4.AppHolder
import com.tencent.mmkv.MMKV
import com.yyy.zngjlxc.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import weather.server.WeatherServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StatsFragmentTest {

    @After
    fun close() = WeatherScreens.close()

    // Its mapper refuses the layout's tag (hidden); from the binding on, the air-quality page shows the served index,
    // its level and the level's place on the bar.
    @Test
    fun showsTheAirQualityOfTheCurrentWeather() {
        AppHolder.application = RuntimeEnvironment.getApplication()
        MMKV.initialize(AppHolder.application)
        WeatherServer.shared.record(WeatherServer.Observation("HAZE", 12.0, 128.0, 1))
        LocationStore.saveLocation(GeoPlace("Xi'an", latitude = 34.3, longitude = 108.9))
        val fragment = StatsFragment()
        WeatherScreens.bound(fragment, R.layout.abx) { TwoBinding(null, it) }
        repeat(100) {
            if (fragment.binding.levelValue.text != "128") { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        }
        assertEquals("128", fragment.binding.levelValue.text)
        assertEquals("轻度污染", fragment.binding.levelText.text)
        assertEquals(128, fragment.binding.progressBar.progress)
    }
}
