/*
 * Hosts a WebView inside an inflated layout, sets up its settings and a JavaScript bridge, and
 * reports page events to an optional callback. initViews runs setupWebView, which installs two
 * clients. The WebViewClient keeps URLs with either of two accepted prefixes inside the view and
 * hands other URLs to an external activity. The WebChromeClient shows and removes a spinning
 * loading image based on progress. The progress handler and showLoadingView/removeLoadingView
 * share the loadingView and loading fields, so the spinner is added once per load and the finish
 * callback fires once per completed load. destroyWebView must come last, because webView
 * afterwards refers to a destroyed, detached view.
 */
package app.jsbridge

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.base.core.view.BaseCustomView
import app.ui.binding.layout.WebViewBinding
import app.crypto.StringDecoder
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R

abstract class LoadingWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseCustomView(context, attrs) {
    /**
     * Optional listener; every use is null-safe, so leaving it null silences all reports.
     */
    var iWebView: StringCallback? = null

    private val binding: WebViewBinding = WebViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Read from the binding on each access, so it always returns the one inflated WebView.
     */
    val webView: WebView get() = binding.webView

    override fun initViews() {
        setupWebView()
    }

    /**
     * Stops loading and swaps in empty content before clearing history, then detaches the view
     * from its root before destroying it, so the layout never holds a destroyed WebView.
     */
    override fun destroyWebView() {
        this.binding.webView.stopLoading()
        this.binding.webView.loadDataWithBaseURL(null, "", NativeStringLoader.decode(byteArrayOf(), 179), NativeStringLoader.decode(byteArrayOf(), 83), null)
        this.binding.webView.clearHistory()
        this.binding.root.removeView(this.binding.webView)
        this.binding.webView.destroy()
    }

    private var loadingView: ImageView? = null
    /**
     * True once the current load has reached 100 and been reported; reset to false whenever
     * progress drops below 100.
     */
    private var loading = false
    private fun setupWebView() {
        webView.run {
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean = view != null && request != null && shouldOverrideUrlLoading(view, request.url.toString())

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // A URL equal to originalUrl is reported as handled and nothing is loaded.
                    if (view.originalUrl == url) {
                        return true
                    }
                    try {
                        // A URL matching neither prefix is sent as Intent data to startActivity;
                        // any exception, such as no matching activity, is swallowed and the URL
                        // still counts as handled.
                        if (!url.startsWith(NativeStringLoader.decode(byteArrayOf(), 227)) && !url.startsWith(StringDecoder.decode(byteArrayOf(), 17))) {
                            val intent = Intent(NativeStringLoader.decode(byteArrayOf(), 103), Uri.parse(url))
                            this@LoadingWebView.context.startActivity(intent)
                            return true
                        }
                    } catch (e: Exception) {
                        return true
                    }
                    view.loadUrl(url)
                    return false
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Sends the current webView.url to onError at page start; toString turns a
                    // null URL into the text "null".
                    iWebView?.onError(webView.url.toString())
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // Load errors and HTTP errors both report the request URL through onStop; a
                    // null request gives "null".
                    iWebView?.onStop(request?.url.toString())
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    iWebView?.onStop(request?.url.toString())
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    super.onReceivedSslError(view, handler, error)
                    // Runs after the default handling of the SSL handler, then reports the failing
                    // URL through onStop.
                    iWebView?.onStop(error?.url.toString())
                }
            }

            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // Example: progress 40 clears loading and shows the spinner, or does nothing
                    // if it is already shown; the first 100 removes it and calls onStart once; a
                    // repeated 100 returns early.
                    if (newProgress < 100) {
                        loading = false
                        // The cast throws if the WebView's parent is not a ViewGroup.
                        showLoadingView(view.parent as ViewGroup)
                    } else {
                        if (loading) {
                            return
                        }

                        loading = true
                        removeLoadingView(view.parent as ViewGroup)
                        iWebView?.onStart(view.url.toString())
                    }
                }
            }

            settings.run {
                javaScriptEnabled = true
                setSupportZoom(false)
                displayZoomControls = true
                builtInZoomControls = false
                cacheMode = WebSettings.LOAD_DEFAULT
                domStorageEnabled = true
                // Mixed content is refused; file and content URLs may load, but file pages cannot
                // reach other file or cross-origin URLs.
                setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
                setAllowFileAccess(true)
                setAllowContentAccess(true)
                setAllowFileAccessFromFileURLs(false)
                setAllowUniversalAccessFromFileURLs(false)
            }
            // Gives page JavaScript, enabled above, a WebAppBridge built around this WebView under
            // the name NativeStringLoader returns.
            addJavascriptInterface(WebAppBridge(this), NativeStringLoader.decode(byteArrayOf(), 42))
        }
    }

    fun showLoadingView(parent: ViewGroup) {
        // Guard against duplicates, so repeated progress events below 100 add only one image.
        if (loadingView != null) {
            return
        }

        loadingView = ImageView(parent.context).apply {
            setImageResource(R.drawable.ti)
            scaleType = ImageView.ScaleType.FIT_XY
            // A 150×150 pixel size, with all four edges constrained to the parent, centres the
            // image when the parent is a ConstraintLayout.
            layoutParams = ConstraintLayout.LayoutParams(150, 150).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
            parent.addView(this)

            // Spins the image forever, one full turn every 2000 ms, restarting from 0.
            val anim = ObjectAnimator.ofFloat(this, NativeStringLoader.decode(byteArrayOf(), 111), 0f, 360f).apply {
                duration = 2000
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
            }
            anim.start()
        }

    }

    fun removeLoadingView(parent: ViewGroup) {
        if (loadingView != null) {
            val imageView = loadingView!!
            parent.removeView(imageView)
            imageView.animation?.cancel()
            // Clearing the field lets the next showLoadingView create a fresh image.
            loadingView = null
        }
    }

    private var viewCache = mutableMapOf<Int, View>()
    /**
     * Results are cached per id; a missing view returns null without being cached, so later
     * lookups try again.
     */
    override fun findCachedViewById(id: Int): View? = viewCache.getOrPut(id) { findViewById(id) ?: return null }
    override fun clearViewCache() {
        viewCache.clear()
    }
}
