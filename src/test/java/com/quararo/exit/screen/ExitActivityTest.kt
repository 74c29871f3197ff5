package com.quararo.exit.screen

import android.view.LayoutInflater
import app.databinding.bindings.GradientBackgroundBinding
import com.yyy.zngjlxc.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExitActivityTest {
    @Test
    fun buttonSendsTheAppBackAndClosesTheScreen() {
        val application = org.robolectric.RuntimeEnvironment.getApplication()
        app.base.common.AppContextHolder.setDelegate(object : app.base.inject.AdListener { override fun getApp() = application })
        val controller = Robolectric.buildActivity(ExitActivity::class.java)
        // BaseActivity looks the binding's inflate method up by a hidden name: hand it the binding.
        // Its gradient colours are hidden strings too, so the screen is created without running the pending rebind.
        controller.get().binding = GradientBackgroundBinding(null, LayoutInflater.from(controller.get()).inflate(R.layout.n7d, null))
        val activity = controller.create().get()
        activity.binding.actionButton.performClick()
        assertTrue(activity.isFinishing)
    }
}
