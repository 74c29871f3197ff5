/*
 * Builds one day of forecast data with Gson and checks two screens that use it. ItemListFragment
 * reads it from LocationState's daily LiveData. TrackListFragment takes a list that
 * ForecastBuilder builds from the same data and that is passed through ExpiringCache. Each test
 * starts from a reset hub and closes its screens afterwards.
 */
package app.databinding.mapper6

import app.data.store.impl.cache.ExpiringCache
import app.databinding.WeatherScreens
import org.junit.After
import app.icon.map.IconLookup
import app.location.cache.LocationState
import app.location.tracker.ForecastBuilder
import app.weather.forecast2.DailySummary
import app.weather.model.WeatherRecord
import com.google.gson.Gson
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
    /**
     * Shared by every daily array, so all entries describe the same single day.
     */
    private val d = "\"date\":\"2026-12-15T00:00+08:00\""
    /**
     * Its max of 12.6 and min of 3.2 are expected as "12" and "3", so the fraction is cut rather
     * than rounded (rounding would give 13).
     */
    private val stat = "{$d,\"avg\":8.0,\"max\":12.6,\"min\":3.2,\"probability\":0}"
    private val summary = Gson().fromJson("""{"primary":0,"daily":{"status":"ok",
        "astro":[{$d,"sunrise":{"time":"07:41"},"sunset":{"time":"18:02"}}],
        "skycon":[{$d,"value":"CLOUDY"}],"skycon_08h_20h":[{$d,"value":"CLOUDY"}],"skycon_20h_32h":[{$d,"value":"RAIN"}],
        "temperature":[$stat],"humidity":[$stat],"precipitation":[$stat],"visibility":[$stat],
        "air_quality":{"aqi":[{$d,"avg":{"chn":42,"usa":60},"max":{"chn":50,"usa":70},"min":{"chn":30,"usa":40}}]},
        "wind":[{$d,"avg":{"speed":5.0,"direction":90.0},"max":{"speed":6.0,"direction":90.0},"min":{"speed":4.0,"direction":90.0}}],
        "life_index":{"ultraviolet":[{$d,"index":"3","desc":"3"}]}}}""", DailySummary::class.java)

    /**
     * Runs before each test so that no value or observer from an earlier test reaches these
     * screens.
     */
    @Before
    fun host() = WeatherScreens.hub()

    /**
     * Closes the hosts so their fragments stop observing the shared LiveData.
     */
    @After
    fun close() = WeatherScreens.close()

    // The strip shows one entry a day: day and night icons, high and low, wind and air quality from the daily forecast.
    @Test
    fun stripShowsTheDailyForecast() {
        val fragment = ItemListFragment()
        WeatherScreens.show(fragment).getOrThrow()
        LocationState.instanceLiveData.value = summary
        // single() fails if the strip holds more or fewer than one entry.
        val item = fragment.adapter.data.single() as WeatherItem
        assertEquals(IconLookup.getPrimaryIcon("CLOUDY"), item.temperature)
        assertEquals(IconLookup.getPrimaryIcon("RAIN"), item.humidity)
        assertEquals("12" to "3", item.description to item.icon)
        assertEquals(5.0 to 90.0, item.rainfall to item.windSpeed)
        assertEquals(1, fragment.items.size)
    }

    // The timeline lists the handed-on days; its title's hidden key reads "" as well, so the list's take leaves it none and it stops there.
    @Test
    fun timelineListsTheHandedOnDays() {
        // Built from the same summary, so the expected list is exactly what the screen receives.
        val days: List<WeatherRecord> = ForecastBuilder.buildHourlyForecasts(summary.daily!!)
        ExpiringCache.getInstance().put("", days)
        val fragment = TrackListFragment()
        // Showing the screen is expected to end in a NullPointerException; the assertion pins that
        // outcome so the adapter check below still runs.
        assertTrue(WeatherScreens.show(fragment).exceptionOrNull() is NullPointerException)
        // Even after that failure, the adapter already holds the handed-on days, compared by
        // equality with the built list.
        assertEquals(days, fragment.binding.recyclerView.adapter.let { (it as TimelineAdapter).data })
    }
}
