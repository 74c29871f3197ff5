package com.solvonix

import android.os.Looper
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ui.progress.ProgressViewModel
import com.yyy.zngjlxc.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebContainerViewTest {
    // The page stays covered, its bar following the screen's start progress, until that progress reaches 100.
    @Test
    fun pageIsCoveredUntilTheStartProgressEnds() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = WebContainerView(activity)
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        val progress = ViewModelProvider(activity)[ProgressViewModel::class.java].progress
        progress.value = 40
        val bar = view.findViewById<ProgressBar>(R.id.qcl)
        assertNotNull(bar)
        assertEquals(40, bar.progress)
        progress.value = 100
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(view.findViewById<ProgressBar>(R.id.qcl))
    }
}
