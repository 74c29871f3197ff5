package app.databinding.shared

import app.databinding.WeatherScreens
import app.base.core.service.FeatureProvider
import app.databinding.shared.binding.PrimarySharedBindingImpl
import app.databinding.shared.binding.SecondarySharedBindingImpl
import com.yyy.zngjlxc.R
import com.didi.drouter.api.FragmentLoader
import org.junit.After
import app.location.cache.LocationState
import app.weather.forecast2.DailySummary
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
class SharedScreensTest {
    private val summary = Gson().fromJson("""{"primary":0,"daily":{"status":"ok","astro":[{"date":"2026-12-15T00:00+08:00",
        "sunrise":{"time":"07:41"},"sunset":{"time":"18:02"}}]}}""", DailySummary::class.java)

    @Before
    fun host() = WeatherScreens.hub()

    @After
    fun close() = WeatherScreens.close()

    // Their mapper refuses each layout's tag (hidden): the screens stop at their binding. From the binding on, the
    // sun arc
    // shows today's sunrise and sunset from the hub's daily forecast, its needle inside the arc.
    @Test
    fun gaugeShowsTodaysSunriseAndSunset() {
        val fragment = GaugeFragment()
        WeatherScreens.bound(fragment, R.layout.pps) { PrimarySharedBindingImpl(null, it) }
        LocationState.instanceLiveData.value = summary
        assertEquals("07:41", fragment.binding.startText.text.toString())
        assertEquals("18:02", fragment.binding.endText.text.toString())
        assertTrue(fragment.binding.needle.rotation in 20f..160f)
        // The tab registry reads the sun arc's page service among the others.
        assertTrue(FragmentLoader.load(FeatureProvider::class.java).all().any { it is GaugeService })
    }

    // The day-by-day screen takes the forecast handed on under a hidden key, which the sun arc puts under another
    // hidden key: it finds none and shows no rows. Its back button closes the screen.
    @Test
    fun scheduleWithoutAHandedOnForecastShowsNoRows() {
        val fragment = ScheduleFragment()
        WeatherScreens.bound(fragment, R.layout.czs) { SecondarySharedBindingImpl(null, it) }
        assertEquals(0, fragment.binding.recyclerView.adapter!!.itemCount)
        fragment.binding.backButton.performClick()
        assertTrue(fragment.requireActivity().isFinishing)
    }
}
