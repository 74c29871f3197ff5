package com.app.features.capture

import android.os.Looper
import app.base.common.StartJobTest
import app.location.cache.LocationState
import app.screenshot.ScreenshotManager
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The start runs the capture module: the weather card is drawn to a bitmap and redrawn on each daily update. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartJobTest.App::class)
class EmptyInitializerTest {

    @Test
    fun startCapturesWeatherCard() {
        assertTrue(LocationState.instanceLiveData.hasObservers())
        val deadline = System.currentTimeMillis() + 5000
        while (ScreenshotManager.screenshot == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNotNull(ScreenshotManager.screenshot)
    }
}
