/*
 * Checks the WebViewClient that WebViewModel.configureWebView installs. Once https is allowed,
 * https links stay in the view while tel: is intercepted. After the main looper runs, page start
 * and page finish move loadingState to values answering isError and isSuccess.
 */
package app.navigation.router

import android.app.Application
import android.os.Looper
import android.webkit.WebView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewModelTest {
    @Test
    fun pageClientKeepsAllowedSchemesAndReportsLoading() {
        val model = WebViewModel()
        val webView = WebView(RuntimeEnvironment.getApplication())
        model.configureWebView(webView, null, null, false)
        // Added after configuring and still honoured, so the client reads the set on each call.
        model.allowedSchemes += "https"
        val client = webView.webViewClient
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://example.org/a"))
        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:123"))

        client.onPageStarted(webView, "https://example.org/a", null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(model.loadingState.value!!.isError())
        client.onPageFinished(webView, "https://example.org/a")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(model.loadingState.value!!.isSuccess())
    }
}
