package app.databinding5

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.crypto3.AppContextHolder
import app.data.store.impl.cache.ExpiringCache
import app.icon.map.WeatherStrings
import app.location.cache.LocationState
import app.source.model.WeatherResult
import app.ui.fragment4.AppHolder
import app.weather.forecast2.DailySummary
import app.weather.model2.ForecastKeypoint
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.yyy.zngjlxc.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WindScreensTest {

    private fun show(fragment: Fragment) = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        .supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

    // The wind screen shows the current wind (level, direction, arrow) and the day's top speed; saving hands the
    // data on to the history screen, which takes it (its hidden keys all read "" here, so one take consumes it).
    @Test
    fun windScreenShowsTheWindAndHandsItOn() {
        AppHolder.application = RuntimeEnvironment.getApplication()
        MMKV.initialize(AppHolder.application)
        AppContextHolder.init(AppHolder.application)
        val gson = Gson()
        LocationState.stateLiveData.value = gson.fromJson("""{"realtime":{"skycon":"WIND","wind":{"speed":9.0,"direction":90.0}}}""", WeatherResult::class.java)
        LocationState.instanceLiveData.value = gson.fromJson("""{"daily":{"wind":[{"date":"","avg":{"speed":6,"direction":90},
            "max":{"speed":12.4,"direction":90},"min":{"speed":2,"direction":90}}]}}""", DailySummary::class.java)
        LocationState.resultLiveData.value = gson.fromJson("""{"hourly":{"wind":[]}}""", ForecastKeypoint::class.java)
        val fragment = DetailFragment()
        show(fragment)
        val level = WeatherStrings.beaufortScale(9f)
        with(fragment.binding) {
            assertEquals(level.toString(), beaufortView.text.toString())
            assertEquals(fragment.getString(R.string.wind_direction_format, 90, fragment.getString(R.string.g9i)), directionView.text.toString())
            assertEquals(90f, windIcon.rotation)
            assertEquals(fragment.getString(R.string.max_wind_tip, 12), tipView.text.toString())
            saveButton.performClick()
        }
        show(StatsFragment())
        assertNull(ExpiringCache.getInstance().take(""))
    }
}
