/*
 * Wraps WebViewClient to track whether the current main-frame load failed and to report load
 * progress to subclasses. Intercepted navigations clear the error flag and received errors set it.
 * When a page finishes, subclasses get the flag through onPageCompleted, and then the optional
 * asset cache is told the page loaded.
 */
package app.navigation.router

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

abstract class BaseWebViewClient(
    var localAssets: AdCache?,
) : WebViewClient() {
    /**
     * Reset only by the two shouldOverrideUrlLoading overloads, not by onPageStarted, so it
     * reflects errors seen since the last intercepted navigation.
     */
    private var hasError = false

    var intercepting = false

    open fun onLoadStateChanged(view: WebView?, url: String?, loading: Boolean) {
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        onLoadStateChanged(view, url, true)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onLoadStateChanged(view, url, false)
        // Load state is reported even for null arguments, but completion and the cache callback
        // need both a view and a URL.
        if (view == null || url == null) return
        onPageCompleted(view, url, hasError())
        localAssets?.onPageLoaded(view, url)
    }
    
    open fun onPageCompleted(view: WebView, url: String, error: Boolean) {
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        setError(true)
    }

    fun hasError(): Boolean {
        return hasError
    }

    fun setError(hasError: Boolean) {
        this.hasError = hasError
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        setError(false)
        // Returning true when either argument is null stops the WebView from loading that URL
        // itself.
        return if (view != null && url != null) super.shouldOverrideUrlLoading(view, url) else true
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(view: WebView, request: WebResourceRequest, e: WebResourceError) {
        // Subresource failures are ignored. The super call reaches WebViewClient's legacy overload
        // rather than this class's, so the flag must be set here as well.
        if (request.isForMainFrame) {
            super.onReceivedError(view, e.errorCode, e.description.toString(), request.url.toString())
            setError(true)
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        setError(false)
        return super.shouldOverrideUrlLoading(view, request)
    }
}
