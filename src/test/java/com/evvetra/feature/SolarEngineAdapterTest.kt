package com.evvetra.feature

import analytics.events.Analytics
import android.app.Application
import app.ads.bridge.AdSdkBridge
import app.assetloader.KeyValueStore
import app.crypto3.AppContextHolder
import app.remote.config.ReportManager
import com.reyun.solar.engine.SolarEngineManager
import com.reyun.solar.engine.infos.SECustomEventModel
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@RunWith(RobolectricTestRunner::class)
@Config(
    application = SolarEngineAdapterTest.App::class,
    instrumentedPackages = ["app.assetloader"],
    shadows = [SolarEngineAdapterTest.ShadowKeyValueStore::class]
)
class SolarEngineAdapterTest {
    // The process-name lookup asks for a system service whose name reads "": answer ActivityManager.
    class App : Application() {
        override fun getSystemService(name: String): Any? = super.getSystemService(name.ifEmpty { ACTIVITY_SERVICE })
    }

    // KeyValueStore's store id is a hidden string ("" breaks its static init); the shadow skips only that.
    @Implements(KeyValueStore::class)
    class ShadowKeyValueStore {
        companion object {
            @JvmStatic @Implementation fun __staticInitializer__() {}
        }
    }

    // Hidden names read "": the handler name, the event key and the SDK's start flag are all "".
    @Test
    fun analyticsEventReachesSolarEngineOnceReportManagerStarted() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        AppContextHolder.init(app)
        AdSdkBridge.getInstance().applicationAttachBaseContext(app, app)
        // ReportManager.init's own stores collide under "" keys here, so the test marks it started.
        ReportManager::class.java.getDeclaredField("initialized").apply { isAccessible = true }
            .setBoolean(ReportManager.getInstance(), true)
        SolarEngineAdapter().init(app)

        Analytics.obtain().event("", hashMapOf("" to "level_done"))

        val tracked = SolarEngineManager.getInstance().trackedEvents.last() as SECustomEventModel
        assertEquals("level_done", tracked.customEventName)
    }
}
