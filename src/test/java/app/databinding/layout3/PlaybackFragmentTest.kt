package app.databinding.layout3

import app.databinding.WeatherScreens
import app.databinding.layout4.ConstraintLayoutBindingImpl
import app.geo.GeoPlace
import app.location.cache.LocationState
import app.weather.forecast2.DailySummary
import app.weather.model2.ForecastKeypoint
import com.google.gson.Gson
import com.yyy.zngjlxc.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlaybackFragmentTest {

    @After
    fun close() = WeatherScreens.close()

    // Its mapper refuses the layout's tag (hidden); from the binding on, today's header shows the place, the current
    // weather, the day's range and the forecast summary from the hub.
    @Test
    fun headerShowsTodaysWeather() {
        WeatherScreens.hub()
        val gson = Gson()
        val fragment = PlaybackFragment()
        val activity = WeatherScreens.bound(fragment, R.layout.c2b) { ConstraintLayoutBindingImpl(null, it) }
        LocationState.locationLiveData.value = GeoPlace("Kunming", latitude = 25.0, longitude = 102.7)
        LocationState.stateLiveData.value = WeatherScreens.current(""""temperature":21.4,"apparent_temperature":19.2,
            "humidity":0.56,"wind":{"speed":2.5,"direction":180.0}""")
        LocationState.instanceLiveData.value = gson.fromJson("""{"daily":{"temperature":[{"date":"","avg":9,"max":22.3,"min":8.1}]}}""",
            DailySummary::class.java)
        LocationState.resultLiveData.value = gson.fromJson("""{"forecast_keypoint":"Clouds all day"}""", ForecastKeypoint::class.java)
        with(fragment.binding) {
            assertEquals("Kunming", titleText.text.toString())
            assertEquals("22", captionText.text.toString())
            assertEquals(activity.getString(R.string.no5, 20), detailText.text.toString())
            assertEquals(activity.getString(R.string.ed5), hintText.text.toString())
            assertEquals("56%", actionText.text.toString())
            assertEquals("9° 23°", "${footerText.text} ${priceText.text}")
            assertEquals("Clouds all day", subtitleText.text.toString())
        }
    }
}
