/*
 * Checks that ComponentRegistry.fullActivityCallback is a BoxAdServiceImpl when read under a plain
 * Application, with no start or init call made first.
 */
package com.solvonix

import app.di.registry.ComponentRegistry
import box.ad.service.BoxAdServiceImpl
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdModuleComponentsTest {
    @Test
    fun theAdModuleTableRegistersTheBoxAdService() {
        assertTrue(ComponentRegistry.fullActivityCallback is BoxAdServiceImpl)
    }
}
