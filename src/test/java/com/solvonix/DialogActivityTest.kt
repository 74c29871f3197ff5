package com.solvonix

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
class DialogActivityTest {
    @Test
    fun cancelClosesTheNotice() {
        // The app manager keeps the application (the dialog's config reads it), then stops where it asks the
        // activity service by a hidden name.
        assertThrows(NullPointerException::class.java) { AppManager.init(false, RuntimeEnvironment.getApplication()) }
        val activity = Robolectric.buildActivity(DialogActivity::class.java).setup().get()
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        activity.findViewById<android.view.View>(R.id.btn_cancel)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
