package com.welbetra

import android.app.Application
import app.activities.DislikeListener as AppManager
import com.yyy.zngjlxc.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashActivityTest {
    @Test
    fun onlyTheCloseButtonEndsTheNotice() {
        // init keeps the application the notice reads, then stops: its foreground check asks for a service by a hidden name
        assertThrows(NullPointerException::class.java) { AppManager.init(false, RuntimeEnvironment.getApplication()) }
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        activity.findViewById<android.view.View>(R.id.btn_close).performClick()
        assertTrue(activity.isFinishing)
    }
}
