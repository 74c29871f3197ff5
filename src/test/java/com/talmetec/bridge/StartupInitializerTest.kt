package com.talmetec.bridge

import app.ads.bridge.AdSdkBridge
import app.base.common.StartJobTest
import app.device.identity.DeviceIdentityProvider
import app.sdk.core.main.appinfo.AppConfigHolder
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The start runs this module: the app's identity provider is set and AppInitializer hands the start to the ad SDK. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartJobTest.App::class)
class StartupInitializerTest {

    @Test
    fun startSetsProviderAndRunsAppInitializer() {
        assertTrue(AppConfigHolder.getInstance().getProvider() is DeviceIdentityProvider)
        // initApplication ran SdkBootstrap.onApplicationCreate; its initializeSdk waits behind AppRules (device id, not the process)
        assertTrue(AdSdkBridge.getInstance().isStarted())
    }
}
