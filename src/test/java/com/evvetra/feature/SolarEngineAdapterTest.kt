package com.evvetra.feature

import analytics.events.Analytics
import app.ads.bridge.AdSdkBridge
import app.cache.sync.ErrorListener
import app.crypto3.AppContextHolder
import app.remote.config.ReportManager
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SolarEngineAdapterTest {
    @Test
    fun reportManagersStartStopsAtKeyValueStoreSoSolarEngineIsNotStarted() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        AppContextHolder.init(app)
        AdSdkBridge.getInstance().applicationAttachBaseContext(app, app)
        val adapter = SolarEngineAdapter()
        adapter.init(app)
        val told = mutableListOf<String>()
        Analytics.obtain().registerListener(ErrorListener { told += it })
        // The report manager's start stores its state in KeyValueStore, whose class init unmasks a hidden (empty)
        // store id and fails; the start tells its listeners the error, and the adapter starts nothing.
        ReportManager.getInstance().init(app)
        assertTrue(told.single().contains("Error"))
        assertFalse(adapter.isSolarInitSuccess)
    }
}
