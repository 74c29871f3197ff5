package com.solvonix

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RemoteConfigTest {
    @Test
    fun answersEmptyUntilTheSdkHasStarted() {
        assertEquals("", RemoteConfig.getConfigValue("any"))
    }
}
