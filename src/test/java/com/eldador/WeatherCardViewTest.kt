package com.eldador

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.databinding.WeatherScreens
import app.geo.GeoPlace
import app.location.cache.LocationState
import app.weather.forecast2.DailySummary
import com.google.gson.Gson
import com.yyy.zngjlxc.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WeatherCardViewTest {
    private var host: ActivityController<FragmentActivity>? = null

    @After
    fun close() {
        host?.pause()?.stop()?.destroy()
    }

    // The card shows the chosen place, its current weather and the day's range from the weather hub.
    @Test
    fun cardBindsALocationsWeather() {
        WeatherScreens.hub()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { host = it }.get()
        val card = WeatherCardView(activity)
        activity.setContentView(card)
        LocationState.locationLiveData.value = GeoPlace("Kunming", latitude = 25.0, longitude = 102.7)
        LocationState.stateLiveData.value = WeatherScreens.current(""""temperature":21.4,"apparent_temperature":19.2,
            "humidity":0.56,"wind":{"speed":2.5,"direction":180.0}""")
        LocationState.instanceLiveData.value = Gson().fromJson("""{"daily":{"temperature":[{"date":"","avg":9,"max":22.3,"min":8.1}]}}""",
            DailySummary::class.java)
        fun text(id: Int) = card.findViewById<TextView>(id).text.toString()
        assertEquals("Kunming", text(R.id.location_name))
        assertEquals("22", text(R.id.temperature))
        assertEquals(activity.getString(R.string.no5, 20), text(R.id.apparent_temp))
        assertEquals("56%", text(R.id.humidity))
        assertEquals(activity.getString(R.string.sfa, 9) + " " + activity.getString(R.string.sfa, 23),
            text(R.id.min_temp) + " " + text(R.id.max_temp))
    }
}
