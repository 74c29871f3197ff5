/*
 * Stores a place in LocationStore and a light-snow observation on the shared WeatherServer. It
 * then gets SpeechViewModel from an activity's ViewModelProvider, calls initTts and checks the
 * city and the current sky.
 */
package app.speech.ui

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.geo.GeoPlace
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
class SpeechViewModelTest {

    // The stored place is published and its current weather loaded for the screens.
    @Test
    fun loadsTheWeatherForTheStoredPlace() {
        AppHolder.application = RuntimeEnvironment.getApplication()
        MMKV.initialize(AppHolder.application)
        LocationStore.saveLocation(GeoPlace("Harbin", latitude = 45.8, longitude = 126.5))
        WeatherServer.shared.record(WeatherServer.Observation("LIGHT_SNOW", -3.0, 20.0, 1))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[SpeechViewModel::class.java]
        viewModel.initTts(activity)
        // Up to 100 passes, about five seconds, each idling the main looper and sleeping 50 ms
        // while the sky is not yet LIGHT_SNOW. Once it is, every remaining pass does nothing.
        repeat(100) {
            if (viewModel.progressData.value?.realtime?.skycon != "LIGHT_SNOW") { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        }
        // The city name must come from the stored place.
        assertEquals("Harbin", viewModel.cityLiveData.value)
        assertEquals("LIGHT_SNOW", viewModel.progressData.value!!.realtime!!.skycon)
    }
}
