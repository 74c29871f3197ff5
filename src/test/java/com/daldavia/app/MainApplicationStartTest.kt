package com.daldavia.app

import android.app.Application
import android.content.Intent
import logkit.error.callback.ErrorLogCallbackHolder
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The manifest's MainApplication attached to Robolectric's host as the framework attaches it.
 * Its start stops in initDeferred, where Logger2 reads System.getProperty(hidden) and the key reads "";
 * onCreate then stops at ARouter's build(hidden) unless the user's agreement is on record.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainApplicationStartTest {
    @Test
    fun attachRunsTheStartUpToInitDeferred() {
        val host = RuntimeEnvironment.getApplication()
        runCatching { MainApplication().attachBaseContext(host) }
        assertTrue(shadowOf(host).registeredReceivers.any { it.intentFilter.hasAction(Intent.ACTION_BATTERY_CHANGED) })
        assertNotNull(ErrorLogCallbackHolder.callback)
    }
}
