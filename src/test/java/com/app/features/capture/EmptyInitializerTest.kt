package com.app.features.capture

import android.app.Application
import android.os.Looper
import app.base.common.StartJobTest
import app.location.cache.LocationState
import app.weather.forecast2.DailySummary
import com.google.gson.Gson
import app.screenshot.ScreenshotManager
import app.storage.mmkv.MmkvInitializer
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The capture module, run as StartupManager runs it once the start is past its stop (ProcessNameResolver):
 * the weather card is drawn to a bitmap and redrawn on each daily update.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmptyInitializerTest {

    @Test
    fun moduleCapturesWeatherCard() {
        val app = RuntimeEnvironment.getApplication()
        StartJobTest.startUpToItsStop(app)
        // a daily summary is on hand (screens of other tests may have left the cleared one)
        LocationState.instanceLiveData.value = Gson().fromJson("{}", DailySummary::class.java)
        // MmkvInitializer runs before it, by the modules' priority
        StartJobTest.runModule(app, MmkvInitializer())
        StartJobTest.runModule(app, EmptyInitializer())
        assertTrue(LocationState.instanceLiveData.hasObservers())
        val deadline = System.currentTimeMillis() + 5000
        while (ScreenshotManager.screenshot == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNotNull(ScreenshotManager.screenshot)
    }
}
