package com.obnelia.startup.sdk

import android.app.Application
import app.base.common.StartJobTest
import app.ui.fragment4.AppHolder
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The SDK module, run as StartupManager runs it once the start is past its stop (ProcessNameResolver). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkInitializerTest {

    @Test
    fun moduleRunsTheSdkStart() {
        val app = RuntimeEnvironment.getApplication()
        StartJobTest.startUpToItsStop(app)
        StartJobTest.runModule(app, SdkInitializer())
        assertTrue(AppHolder.initialized)
        assertSame(app, AppHolder.application)
    }
}
