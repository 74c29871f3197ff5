package com.game.analytics

import app.base.common.StartJobTest
import app.feature.ads.sdk.core.config.AdConfigHolder
import app.filter.items.ResourceDescriptor
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The start runs the native-ad module, whose placement rule holds every placement while the SDK is not active. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartJobTest.App::class)
class NativeAdInitializerTest {

    @Test
    fun startAddsPlacementRule() {
        val filters = AdConfigHolder.getInstance().filters
        assertTrue(filters.isNotEmpty())
        assertFalse(filters.last().apply(ResourceDescriptor("feed", "native", "1")))
    }
}
