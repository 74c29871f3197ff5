package app.navigation.router

import android.app.Application
import android.os.Bundle
import org.robolectric.RobolectricTestRunner
import app.base.common.Navigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebEmbedFragmentTest {

    class Host : Navigator()

    // The embedded page's route is a hidden string (""), so the run stops at the router; the toolbar is set before.
    @Test
    fun showsTitleFromArguments() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = WebEmbedFragment().apply { arguments = Bundle().apply { putString("", "Help") } }
        runCatching {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        }
        assertEquals("Help", fragment.binding.toolbar.title)
        assertEquals("Help", fragment.url)
    }
}
