package app.databinding.shared

import app.data.store.impl.cache.ExpiringCache
import app.databinding.WeatherScreens
import app.base.core.service.FeatureProvider
import com.didi.drouter.api.FragmentLoader
import org.junit.After
import app.location.cache.LocationState
import app.weather.forecast2.DailySummary
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SharedScreensTest {
    private val summary = Gson().fromJson("""{"primary":0,"daily":{"status":"ok","astro":[{"date":"2026-12-15T00:00+08:00",
        "sunrise":{"time":"07:41"},"sunset":{"time":"18:02"}}]}}""", DailySummary::class.java)

    @Before
    fun host() = WeatherScreens.hub()

    @After
    fun close() = WeatherScreens.close()

    // The sun arc shows today's sunrise and sunset from the hub's daily forecast, its needle inside the arc.
    @Test
    fun gaugeShowsTodaysSunriseAndSunset() {
        val fragment = GaugeFragment()
        WeatherScreens.show(fragment).getOrThrow()
        LocationState.instanceLiveData.value = summary
        assertEquals("07:41", fragment.binding.startText.text.toString())
        assertEquals("18:02", fragment.binding.endText.text.toString())
        assertTrue(fragment.binding.needle.rotation in 20f..160f)
        // The tab registry reads the sun arc's page service among the others.
        assertTrue(FragmentLoader.load(FeatureProvider::class.java).all().any { it is GaugeService })
    }

    // The day-by-day screen takes what was handed on; its two hidden keys both read "" here, so the background's
    // take consumes the forecast and no rows show. Its back button closes the screen.
    @Test
    fun scheduleTakesTheHandedOnForecast() {
        ExpiringCache.getInstance().put("", summary.daily!!)
        val fragment = ScheduleFragment()
        WeatherScreens.show(fragment).getOrThrow()
        assertNull(ExpiringCache.getInstance().take(""))
        assertEquals(0, fragment.binding.recyclerView.adapter!!.itemCount)
        fragment.binding.backButton.performClick()
        assertTrue(fragment.requireActivity().isFinishing)
    }
}
