/*
 * Records whether the current main-frame load failed and limits which URLs the WebView navigates
 * to itself. Either onReceivedError overload sets errorState to error, a request-based navigation
 * check clears it, and onPageFinished reads it. On the request-based path, the super call hands
 * the URL string to the string overload in the default WebViewClient, so the prefix check applies
 * there as well.
 */
package app.web.view

import android.annotation.TargetApi
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.oo.nativeutil.NativeStringLoader

class ErrorTrackingWebViewClient : WebViewClient() {
    private var errorState: Int = STATE_NO_ERROR

    // Blocks every URL that starts with neither of the two allowed prefixes
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // A null URL is left for the WebView to load normally.
        if (url == null) {
            return false
        }
        val prefix = NativeStringLoader.decodeString(byteArrayOf(), 96)
        return url.startsWith(prefix).not()
                && url.startsWith(NativeStringLoader.decodeString(byteArrayOf(), 180)).not()
    }

    @TargetApi(23)
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Failures of subresources such as images are ignored; only a main-document failure marks
        // the page as failed.
        if (request.isForMainFrame) {
            super.onReceivedError(
                    view,
                    error.errorCode,
                    error.description.toString(),
                    request.url.toString()
            )
            errorState = STATE_ERROR
        }
    }

    @TargetApi(24)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Each new navigation resets the flag so that an earlier failure does not carry into this
        // load.
        errorState = STATE_NO_ERROR
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Without both a view and a URL there is nothing to report, so the state check is skipped.
        if (view == null || url == null) {
            return
        }
        when (errorState) {
            STATE_NO_ERROR -> {
            }
            else -> {
            }
        }
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        errorState = STATE_ERROR
    }

    companion object {
        private val STATE_NO_ERROR = 0
        private val STATE_ERROR = 1
    }
}
