/*
 * Checks that SplashActivity ignores the back key and finishes only when its close button is
 * clicked.
 */
package com.welbetra

import android.app.Application
import app.activities.DislikeListener as AppManager
import com.yyy.zngjlxc.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = app.activities.ManagedHost::class)
class SplashActivityTest {
    @Test
    fun onlyTheCloseButtonEndsTheNotice() {
        // The alias AppManager is DislikeListener; its init on the application comes before the
        // activity is built.
        AppManager.init(false, RuntimeEnvironment.getApplication())
        // setup runs the activity through create, start and resume before the back press.
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        activity.findViewById<android.view.View>(R.id.btn_close).performClick()
        assertTrue(activity.isFinishing)
    }
}
