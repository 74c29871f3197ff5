/*
 * Robolectric test checking that the start run by StartJobTest.App, the configured application,
 * marks AppHolder initialized and stores that same application instance in it.
 */
package com.obnelia.startup.sdk

import app.base.common.StartJobTest
import app.ui.fragment4.AppHolder
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The start (BaseApplication -> AppInitializer -> StartupManager) loads and runs the SDK module. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartJobTest.App::class)
class SdkInitializerTest {

    @Test
    fun startRunsSdkModule() {
        // Robolectric has already created the application and run its onCreate before the test
        // body, so the start has finished by this point.
        val app = RuntimeEnvironment.getApplication()
        assertTrue(AppHolder.initialized)
        assertSame(app, AppHolder.application)
    }
}
