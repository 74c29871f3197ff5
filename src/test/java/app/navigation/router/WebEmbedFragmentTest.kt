package app.navigation.router

import android.app.Application
import android.os.Bundle
import org.robolectric.RobolectricTestRunner
import app.base.common.Navigator
import com.oo.nativeutil.NativeStringLoader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebEmbedFragmentTest {

    class Host : Navigator()

    // The embedded page is asked of ARouter (not started in this host; its route is a hidden name), so the run stops there; the toolbar is set before.
    @Test
    fun showsTitleFromArguments() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = WebEmbedFragment().apply {
            arguments = Bundle().apply {
                putString(NativeStringLoader.decodeString(byteArrayOf(), 170), "Help")
                putString(NativeStringLoader.decodeString(byteArrayOf(), 149), "https://example.com/help")
            }
        }
        runCatching {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        }
        assertEquals("Help", fragment.binding.toolbar.title)
        assertEquals("https://example.com/help", fragment.url)
    }
}
