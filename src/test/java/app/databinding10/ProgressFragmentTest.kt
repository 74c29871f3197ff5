package app.databinding10

import androidx.fragment.app.FragmentActivity
import app.crypto3.AppContextHolder
import app.location.cache.LocationState
import app.source.model.WeatherResult
import app.ui.fragment4.AppHolder
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProgressFragmentTest {

    // The ultraviolet screen shows the hub's current index as its level, with the level's name and bar.
    @Test
    fun showsTheUltravioletLevelOfTheCurrentWeather() {
        AppHolder.application = RuntimeEnvironment.getApplication()
        MMKV.initialize(AppHolder.application)
        AppContextHolder.init(AppHolder.application)
        LocationState.stateLiveData.value = Gson().fromJson(
            """{"realtime":{"skycon":"CLEAR_DAY","life_index":{"ultraviolet":{"index":4.4,"desc":"3"}}}}""", WeatherResult::class.java)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ProgressFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertEquals("4", fragment.binding.levelNumber.text.toString())
        assertEquals(activity.getString(com.yyy.zngjlxc.R.string.noc), fragment.binding.titleText.text.toString())
        assertEquals(4, fragment.binding.progressBar.progress)
    }
}
