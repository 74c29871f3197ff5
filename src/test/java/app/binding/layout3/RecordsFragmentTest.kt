/*
 * Drives RecordsFragment with a forecast fetched through LocationState from the in-process
 * WeatherServer. After polling until the recorded temperature appears, the test puts that forecast
 * into ExpiringCache, attaches the fragment and reads the rows of its MultiTypeListAdapter.
 */
package app.binding.layout3

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.crypto3.AppContextHolder
import app.data.store.impl.cache.ExpiringCache
import app.geo.GeoPlace
import app.icon.map.IconLookup
import app.location.cache.LocationState
import app.location.cache.LocationStore
import app.ui.fragment4.AppHolder
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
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
class RecordsFragmentTest {

    // The hourly list shows the handed-on forecast by day: a day header, then one row per hour with time, icon, label and temperature.
    @Test
    fun listsTheHandedOnForecastByDay() {
        AppHolder.application = RuntimeEnvironment.getApplication()
        MMKV.initialize(AppHolder.application)
        AppContextHolder.init(AppHolder.application)
        WeatherServer.shared.record(WeatherServer.Observation("FOG", 8.6, 60.0, 1))
        LocationStore.saveLocation(GeoPlace("Chongqing", latitude = 29.6, longitude = 106.5))
        LocationState.init()
        // This is a bounded poll of up to 100 rounds, each a looper idle plus a 50 ms sleep. It
        // has no failure of its own if the forecast never comes.
        repeat(100) {
            if (LocationState.resultLiveData.value?.hourly?.temperature?.lastOrNull()?.value != 8.6) {
                shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
            }
        }
        // The !! operator throws here if the poll ran out before any forecast was posted.
        val forecast = LocationState.resultLiveData.value!!
        // The day screen hands the forecast on under a hidden key; the string stand-in reads every such key as "".
        ExpiringCache.getInstance().put("", forecast)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = RecordsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val rows = (fragment.binding.recyclerView.adapter as MultiTypeListAdapter).data
        assertEquals(0, rows.first().viewType)
        // The row count is the hour count plus one. A single header row of view type 0 precedes
        // the hour rows, so the served forecast falls within one day.
        assertEquals(forecast.hourly.skycon.size + 1, rows.size)
        val last = rows.last()
        // The row fields carry hour data. url holds the sky label, source holds the temperature
        // text (8.6 shows as "9"), and pageIndex holds the icon IconLookup gives for that label.
        assertEquals("FOG", last.url)
        assertEquals("9", last.source)
        assertEquals(IconLookup.getPrimaryIcon("FOG"), last.pageIndex)
    }
}
