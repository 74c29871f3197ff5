package app.web.view

import androidx.fragment.app.FragmentActivity
import app.data.store.impl.cache.ExpiringCache
import app.databinding.WebViewBinding
import com.oo.nativeutil.NativeStringLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebViewFragmentTest {
    // The page is handed over through the cache under a hidden key, which nothing in the app puts: without a
    // handed page the screen closes.
    @Test
    fun withoutAHandedPageTheScreenCloses() {
        ExpiringCache.instance = ExpiringCache()
        val fragment = WebViewFragment()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aHandedPageIsLoaded() {
        ExpiringCache.instance = ExpiringCache()
        ExpiringCache.instance!!.put(NativeStringLoader.decodeString(byteArrayOf(), 92), OptionalValue("https://example.com/"))
        val fragment = WebViewFragment()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertEquals("https://example.com/", shadowOf((fragment.binding as WebViewBinding).webView).lastLoadedUrl)
    }
}
