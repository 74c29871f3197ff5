package app.jsbridge

import android.app.Activity
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWebView

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoadingWebViewTest {
    @Test
    fun attachedViewLoadsPageAndItsBridgeAnswers() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = object : LoadingWebView(activity) {}
        val started = mutableListOf<String>()
        view.iWebView = object : StringCallback {
            override fun onStart(msg: String) { started += msg }
            override fun onStop(msg: String) {}
            override fun onError(msg: String) {}
        }
        activity.setContentView(view)
        view.webView.loadUrl("file:///android_asset/index.html")
        shadowOf(view.webView).webChromeClient.onProgressChanged(view.webView, 100)
        assertEquals(listOf("file:///android_asset/index.html"), started)
        // A secure page's plain-http parts, open to whoever is on the network, never reach the bridge.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, view.webView.settings.mixedContentMode)

        // The bridge goes in under a hidden name: the one interface the view adds is it.
        val interfaces = ShadowWebView::class.java.getDeclaredField("javascriptInterfaces").apply { isAccessible = true }
        val bridge = (interfaces.get(shadowOf(view.webView)) as Map<*, *>).values.single() as WebAppBridge
        assertEquals("{}", bridge.getFunctionMap())
    }

    @Test
    fun aTappedLinkThatIsNoWebPageLeavesTheWebView() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = object : LoadingWebView(activity) {}
        activity.setContentView(view)
        val link = Uri.parse("tel:5550100")
        val tap = object : WebResourceRequest {
            override fun getUrl() = link
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(shadowOf(view.webView).webViewClient.shouldOverrideUrlLoading(view.webView, tap))
        assertEquals(link, shadowOf(activity).nextStartedActivity.data)
    }
}
