/*
 * Drives CalendarFragment against the in-process WeatherServer. The test records one observation,
 * saves a place, starts LocationState and polls until the forecast arrives. It then attaches the
 * fragment, expects the commit to end in NumberFormatException, and inspects the adapter the
 * fragment had already filled.
 */
package app.binding.layout3

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.crypto3.AppContextHolder
import app.geo.GeoPlace
import app.location.cache.LocationState
import app.location.cache.LocationStore
import app.ui.fragment4.AppHolder
import app.weather.model.DatedLabel
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import weather.server.WeatherServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CalendarFragmentTest {

    // The forecast strip fills with one day label per forecast hour that the weather server answers for the stored place.
    @Test
    fun fillsTheForecastStripFromTheServedForecast() {
        AppHolder.application = RuntimeEnvironment.getApplication()
        MMKV.initialize(AppHolder.application)
        AppContextHolder.init(AppHolder.application)
        WeatherServer.shared.record(WeatherServer.Observation("CLOUDY", 21.4, 30.0, 1))
        LocationStore.saveLocation(GeoPlace("Kunming", latitude = 25.0, longitude = 102.7))
        LocationState.init()
        // Polls up to 100 times, about five seconds in all, idling the main looper and sleeping 50
        // ms each round until the last hourly temperature equals the recorded 21.4. The loop never
        // fails on its own, so a late forecast shows up in the assertions below.
        repeat(100) {
            if (LocationState.resultLiveData.value?.hourly?.temperature?.lastOrNull()?.value != 21.4) {
                shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
            }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = CalendarFragment()
        // Finding today's entry formats the date with a hidden pattern ("" here), so the screen stops there, after filling the strip.
        val stop = runCatching { activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow() }
        assertTrue(stop.exceptionOrNull() is NumberFormatException)
        val last = fragment.adapter.data.last() as DatedLabel
        // The last strip entry matches the recorded observation: its label is the sky value, and
        // its index is 21 from the 21.4 temperature.
        assertEquals("CLOUDY", last.label)
        assertEquals(21, last.index)
        // The strip holds one entry per element of the selected item's hourly sky list.
        assertEquals(fragment.selectedItem!!.hourly.skycon.size, fragment.adapter.data.size)
    }
}
