package app.databinding5

import app.core.databinding.page.PageBinding1
import app.databinding.WeatherScreens
import org.junit.After
import app.icon.map.WeatherStrings
import app.location.cache.LocationState
import app.weather.forecast2.DailySummary
import app.weather.model2.ForecastKeypoint
import com.google.gson.Gson
import com.yyy.zngjlxc.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WindScreensTest {

    @After
    fun close() = WeatherScreens.close()

    // Its mapper refuses the layout's tag (hidden); from the binding on, the wind screen shows the current wind (level,
    // direction, arrow) and the day's top speed, and with all three parts in, saving hands them on instead of warning.
    // (The history screen takes them under other hidden keys, so under the stand-in it finds none.)
    @Test
    fun windScreenShowsTheWindAndHandsItOn() {
        WeatherScreens.hub()
        val gson = Gson()
        val fragment = DetailFragment()
        WeatherScreens.bound(fragment, R.layout.j09) { PageBinding1(null, it) }
        LocationState.stateLiveData.value = WeatherScreens.current(""""wind":{"speed":9.0,"direction":90.0}""")
        LocationState.instanceLiveData.value = gson.fromJson("""{"daily":{"wind":[{"date":"","avg":{"speed":6,"direction":90},
            "max":{"speed":12.4,"direction":90},"min":{"speed":2,"direction":90}}]}}""", DailySummary::class.java)
        LocationState.resultLiveData.value = gson.fromJson("""{"hourly":{"wind":[]}}""", ForecastKeypoint::class.java)
        val level = WeatherStrings.beaufortScale(9f)
        with(fragment.binding) {
            assertEquals(level.toString(), beaufortView.text.toString())
            assertEquals(fragment.getString(R.string.wind_direction_format, 90, fragment.getString(R.string.g9i)), directionView.text.toString())
            assertEquals(90f, windIcon.rotation)
            assertEquals(fragment.getString(R.string.max_wind_tip, 12), tipView.text.toString())
            saveButton.performClick()
        }
        assertNull(ShadowToast.getLatestToast())
    }
}
