package com.evterex.vipv

import android.app.Application
import android.content.Intent
import android.view.LayoutInflater
import app.listener.impl.AdError2
import app.settings.openfragment.OpenSettingFragment
import app.ui.fragment.args.BannerAgent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContainerActivityTest {
    @Test
    fun showsTheCallersTitleAndHostsItsFragment() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ContainerActivity::class.java)
            .putExtra(BannerAgent.TITLE, "Settings").putExtra(BannerAgent.FRAGMENT, "/open/fragment/openSetting")
        val controller = Robolectric.buildActivity(ContainerActivity::class.java, intent)
        // BaseActivity looks the binding's inflate method up by a hidden name, which finds none: hand it the binding.
        controller.get().binding = AdError2.inflate(LayoutInflater.from(controller.get()), null, false)
        val activity = controller.create().get()
        activity.setContentView(activity.binding.root)
        // Created only: the preference list's views need a library resource the JVM build lacks.
        activity.supportFragmentManager.executePendingTransactions()
        assertEquals("Settings", activity.binding.titleView.text.toString())
        assertTrue(activity.supportFragmentManager.fragments.any { it is OpenSettingFragment })
    }
}
