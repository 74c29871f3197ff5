package com.talmetec.bridge

import android.app.Application
import app.ads.bridge.AdSdkBridge
import app.ads.bridge.SdkBootstrap
import app.base.common.StartJobTest
import app.device.identity.DeviceIdentityProvider
import app.sdk.core.main.appinfo.AppConfigHolder
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/**
 * This module, run as StartupManager runs it once the start is past its stop (ProcessNameResolver):
 * the app's identity provider is set and AppInitializer hands the start to the ad SDK.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartupInitializerTest {

    @Test
    fun moduleSetsProviderAndRunsAppInitializer() {
        val app = RuntimeEnvironment.getApplication()
        StartJobTest.startUpToItsStop(app)
        // the start of other tests in this sandbox may have run the bootstrap once
        for (flag in listOf("baseContextAttached", "applicationCreated", "initialized"))
            ReflectionHelpers.setStaticField(SdkBootstrap::class.java, flag, false)
        val module = StartupInitializer()
        // initBase hands on to SdkBootstrap.attachBaseContext, which stops in ProcessNameResolver
        assertThrows(NullPointerException::class.java) { module.onAttach(app, app, true) }
        assertTrue(AppConfigHolder.getInstance().getProvider() is DeviceIdentityProvider)
        assertTrue(AdSdkBridge.getInstance().isStarted())
        // initApplication hands on to SdkBootstrap.onApplicationCreate, which stops there too
        assertThrows(NullPointerException::class.java) { module.onCreate(app, true) }
    }
}
