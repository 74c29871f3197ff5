package app.databinding.mapper6

import app.databinding.WeatherScreens
import app.feature.databinding.impl.Layout1BindingImpl
import app.feature.databinding.impl.Layout3BindingImpl
import org.junit.After
import app.icon.map.IconLookup
import app.location.cache.LocationState
import app.weather.forecast2.DailySummary
import com.google.gson.Gson
import com.yyy.zngjlxc.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HourlyScreensTest {
    private val d = "\"date\":\"2026-12-15T00:00+08:00\""
    private val stat = "{$d,\"avg\":8.0,\"max\":12.6,\"min\":3.2,\"probability\":0}"
    private val summary = Gson().fromJson("""{"primary":0,"daily":{"status":"ok",
        "astro":[{$d,"sunrise":{"time":"07:41"},"sunset":{"time":"18:02"}}],
        "skycon":[{$d,"value":"CLOUDY"}],"skycon_08h_20h":[{$d,"value":"CLOUDY"}],"skycon_20h_32h":[{$d,"value":"RAIN"}],
        "temperature":[$stat],"humidity":[$stat],"precipitation":[$stat],"visibility":[$stat],
        "air_quality":{"aqi":[{$d,"avg":{"chn":42,"usa":60},"max":{"chn":50,"usa":70},"min":{"chn":30,"usa":40}}]},
        "wind":[{$d,"avg":{"speed":5.0,"direction":90.0},"max":{"speed":6.0,"direction":90.0},"min":{"speed":4.0,"direction":90.0}}],
        "life_index":{"ultraviolet":[{$d,"index":"3","desc":"3"}]}}}""", DailySummary::class.java)

    @Before
    fun host() = WeatherScreens.hub()

    @After
    fun close() = WeatherScreens.close()

    // Their mapper refuses each layout's tag (hidden); from the binding on, the strip shows one entry a day: day and
    // night icons, high and low, wind and air quality from the daily forecast.
    @Test
    fun stripShowsTheDailyForecast() {
        val fragment = ItemListFragment()
        WeatherScreens.bound(fragment, R.layout.pc7) { Layout3BindingImpl(null, it) }
        LocationState.instanceLiveData.value = summary
        val item = fragment.adapter.data.single() as WeatherItem
        assertEquals(IconLookup.getPrimaryIcon("CLOUDY"), item.temperature)
        assertEquals(IconLookup.getPrimaryIcon("RAIN"), item.humidity)
        assertEquals("12" to "3", item.description to item.icon)
        assertEquals(5.0 to 90.0, item.rainfall to item.windSpeed)
        assertEquals(1, fragment.items.size)
    }

    // The timeline takes the days handed on under a hidden key, which the strip puts under another hidden key:
    // on its first resume it finds none, and shows an empty list and title.
    @Test
    fun timelineFindsNoHandedOnDays() {
        val fragment = TrackListFragment()
        WeatherScreens.bound(fragment, R.layout.l4o) { Layout1BindingImpl(null, it) }
        assertTrue(fragment.binding.recyclerView.adapter is TimelineAdapter)
        fragment.onFirstResume()
        assertEquals(0, fragment.binding.recyclerView.adapter!!.itemCount)
        assertEquals("", fragment.binding.titleText.text.toString())
    }
}
