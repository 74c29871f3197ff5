package com.game.analytics

import android.app.Application
import app.base.common.StartJobTest
import app.feature.ads.sdk.core.config.AdConfigHolder
import app.filter.items.ResourceDescriptor
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The native-ad module, run as StartupManager runs it once the start is past its stop (ProcessNameResolver):
 * its placement rule holds every placement while the SDK is not active.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NativeAdInitializerTest {

    @Test
    fun moduleAddsPlacementRule() {
        val app = RuntimeEnvironment.getApplication()
        StartJobTest.startUpToItsStop(app)
        StartJobTest.runModule(app, StartupInitializer())
        val filters = AdConfigHolder.getInstance().filters
        assertTrue(filters.isNotEmpty())
        assertFalse(filters.last().apply(ResourceDescriptor("feed", "native", "1")))
    }
}
