package app.web.view

import androidx.fragment.app.FragmentActivity
import app.data.store.impl.cache.ExpiringCache
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebViewFragmentTest {
    private fun open(): Pair<FragmentActivity, WebViewFragment> {
        val fragment = WebViewFragment()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    // A page handed over through the cache (its key is a hidden string, "" under the stand-in) opens in a scripted web view.
    @Test
    fun handedPageOpensInAScriptedWebView() {
        ExpiringCache.instance = ExpiringCache().apply { put("", OptionalValue()) }
        val (activity, fragment) = open()
        val webView = fragment.binding.webView
        assertTrue(webView.settings.javaScriptEnabled)
        assertTrue(webView.webViewClient is ErrorTrackingWebViewClient)
        assertFalse(activity.isFinishing)
    }

    // Nothing handed over: the screen closes.
    @Test
    fun withoutAHandedPageTheScreenCloses() {
        ExpiringCache.instance = ExpiringCache()
        val (activity, _) = open()
        assertTrue(activity.isFinishing)
    }
}
