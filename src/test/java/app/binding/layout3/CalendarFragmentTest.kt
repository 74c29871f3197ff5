package app.binding.layout3

import android.os.Looper
import app.binding.layout.item.ConstraintItemBindingImpl
import app.crypto3.AppContextHolder
import app.databinding.WeatherScreens
import app.geo.GeoPlace
import app.location.cache.LocationState
import app.location.cache.LocationStore
import app.ui.fragment4.AppHolder
import app.weather.model.DatedLabel
import com.tencent.mmkv.MMKV
import com.yyy.zngjlxc.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import weather.server.WeatherServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CalendarFragmentTest {

    @After
    fun close() = WeatherScreens.close()

    // Its mapper refuses the layout's tag (hidden); from the binding on, the forecast strip fills with one day label
    // per forecast hour that the weather server answers for the stored place.
    @Test
    fun fillsTheForecastStripFromTheServedForecast() {
        AppHolder.application = RuntimeEnvironment.getApplication()
        MMKV.initialize(AppHolder.application)
        AppContextHolder.init(AppHolder.application)
        WeatherServer.shared.record(WeatherServer.Observation("CLOUDY", 21.4, 30.0, 1))
        LocationStore.saveLocation(GeoPlace("Kunming", latitude = 25.0, longitude = 102.7))
        LocationState.init()
        repeat(100) {
            if (LocationState.resultLiveData.value?.hourly?.temperature?.lastOrNull()?.value != 21.4) {
                shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
            }
        }
        val fragment = CalendarFragment()
        // Finding today's entry formats the date with a hidden pattern, so the screen stops there, after filling the
        // strip.
        val stop = runCatching { WeatherScreens.bound(fragment, R.layout.y4t) { ConstraintItemBindingImpl(null, it) } }
        assertTrue(stop.exceptionOrNull() is NumberFormatException)
        val last = fragment.adapter.data.last() as DatedLabel
        assertEquals("CLOUDY", last.label)
        assertEquals(21, last.index)
        assertEquals(fragment.selectedItem!!.hourly.skycon.size, fragment.adapter.data.size)
    }
}
