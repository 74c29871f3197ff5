/*
 * Holds per-screen WebView state, with loading, progress and URL each exposed as LiveData of
 * LoadResult. configureWebView wires the settings, a choice of two WebViewClients, a
 * WebDownloadListener and a chrome client that posts progress and runs a script once the page is
 * done. File upload is a two-step handoff: onShowFileChooser stores WebView's callback and starts
 * a chooser for result, and the host Activity must forward onActivityResult so that callback is
 * answered and cleared. reload reads back whatever URL setUrl last posted.
 */
package app.navigation.router

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base.common.AppContextHolder
import app.ui.lifecycle.ActivityHelper
import rxlifecycle.binding.Result2 as LoadResult
import app.base.common.core.util.log.Logger
import app.crypto.decodeBase64
import app.util.text.builder.StringBuilderUtil
import app.databinding9.DislikeListener as UriLauncher
import com.oo.nativeutil.NativeStringLoader
import io.reactivex.rxjava3.functions.Consumer
import java.util.Locale

class WebViewModel : ViewModel() {

    /**
     * Starts as Success(true). SchemeFilterClient posts Success when a load finishes and a Failure
     * with a second argument of true while it is loading.
     */
    val loadingState = MutableLiveData<LoadResult<Boolean>>(
        LoadResult.Success(true)
    )
    val progressLiveData = MutableLiveData<LoadResult<Int>>(
        LoadResult.Failure(
            NativeStringLoader.decodeString(byteArrayOf(), 18)
        )
    )
    val urlLiveData = MutableLiveData<LoadResult<String>>(
        LoadResult.Failure(
            decodeBase64(byteArrayOf(), 171)
        )
    )
    /**
     * SchemeFilterClient compares lowercased schemes against this list, so entries only match when
     * written in lowercase. While the list is empty, every navigation to a URL with a scheme is
     * blocked.
     */
    val allowedSchemes = mutableListOf<String>()

    /**
     * Kept between onShowFileChooser and onActivityResult, and set back to null after it is
     * answered so each callback is used once.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    // Custom request code for file chooser
    private val requestCode = 0x9001

    /**
     * Receives the url passed to configureWebView. Text lacking the expected prefix goes through
     * StringBuilderUtil.appendDecoded before running, and the result callback only logs.
     */
    private fun evaluateScript(script: String?, view: WebView) {
        if (!script.isNullOrEmpty()) {
            val execScript = if (script.startsWith(
                    decodeBase64(byteArrayOf(), 3)
                )
            ) script else StringBuilderUtil.appendDecoded(byteArrayOf(), 185, StringBuilder(), script)
            view.evaluateJavascript(
                execScript,
                ValueCallback {
                    Logger.logDebug(
                        decodeBase64(byteArrayOf(), 212) + urlLiveData
                    )
                })
        }
    }

    /**
     * Wraps the intent in a system chooser and starts it with requestCode. If starting fails, it
     * shows a short toast using the application context and returns false.
     */
    fun launchFileChooser(activity: Activity): Boolean {
        val intent = Intent(
            decodeBase64(byteArrayOf(), 182)
        ).apply {
            addCategory(
                decodeBase64(byteArrayOf(), 28)
            )
            type = NativeStringLoader.decodeString(byteArrayOf(), 103)
        }
        return try {
            val title = decodeBase64(byteArrayOf(), 226)
            val destIntent = Intent.createChooser(intent, title)
            activity.startActivityForResult(destIntent, requestCode)
            true
        } catch (e: Exception) {
            val error = NativeStringLoader.decodeString(byteArrayOf(), 56)
            val toast =
                Toast.makeText(AppContextHolder.getApplication(), error, Toast.LENGTH_SHORT)
            toast.show()
            false
        }
    }

    fun configureWebView(webView: WebView, url: String?, adCache: AdCache?, interceptAd: Boolean) {
        webView.settings.apply {
            blockNetworkImage = false
            javaScriptEnabled = true
            domStorageEnabled = true
            // LOAD_NO_CACHE sends every load to the network instead of the HTTP cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // With interceptAd, the UriLauncher-based client is used; otherwise the scheme allow-list
        // client is used.
        webView.webViewClient = if (interceptAd) InterceptWebViewClient(adCache) else SchemeFilterClient(adCache)
        webView.setDownloadListener(WebDownloadListener())
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // At 100 it posts Success(100) and runs the script; any other value posts Loading
                // with that value. postValue delivers on the main thread.
                if (newProgress == 100) {
                    progressLiveData.postValue(LoadResult.Success(100))
                    evaluateScript(url, webView)
                } else {
                    progressLiveData.postValue(LoadResult.Loading(newProgress))
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // The !! chain throws if the view, its context or an owning Activity is missing.
                // Returning true makes WebView wait for the stored callback.
                this@WebViewModel.filePathCallback = filePathCallback
                val activity = ActivityHelper.findActivity(webView!!.context!!)!!
                launchFileChooser(activity)
                return true
            }
        }
    }

    /**
     * postValue is asynchronous, so a reload right after this may still read the previous URL.
     */
    fun setUrl(url: String) {
        urlLiveData.postValue(LoadResult.Success(url))
    }

    fun reload(webView: WebView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (webView.webViewClient as? BaseWebViewClient)?.intercepting = false
        }
        // Loads only when the current result holds a non-null value.
        urlLiveData.value?.value?.let {
            webView.loadUrl(it)
        }
    }

    fun goBack(webView: WebView?): Boolean {
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return false
    }

    /**
     * RESULT_OK with the matching code delivers one Uri, and the !! throws if dataIntent or its
     * data is null. RESULT_CANCELED answers null for any request code. Other result codes leave
     * the callback pending.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, dataIntent: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                if (requestCode == this.requestCode) {
                    filePathCallback?.onReceiveValue(
                        arrayOf(
                            (if (dataIntent == null || resultCode != Activity.RESULT_OK) null else dataIntent.data)!!
                        )
                    )
                    filePathCallback = null
                }
            }
            Activity.RESULT_CANCELED -> {
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
        }
    }

    inner class SchemeFilterClient(adCache: AdCache?) : BaseWebViewClient(adCache) {

        override fun onLoadStateChanged(view: WebView?, url: String?, loading: Boolean) {
            super.onLoadStateChanged(view, url, loading)
            if (!loading) {
                loadingState.postValue(LoadResult.Success(true))
            } else {
                loadingState.postValue(LoadResult.Failure(
                    NativeStringLoader.decodeString(byteArrayOf(), 30),
                    true))
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view == null || url == null) return true
            val scheme = Uri.parse(url).scheme ?: return false
            return (scheme.lowercase(Locale.getDefault()) in allowedSchemes).not()
        }
    }

    inner class InterceptWebViewClient(adCache: AdCache?) : BaseWebViewClient(adCache) {

        private val uriAcceptor = UriAcceptor()
        private val urlMatcher = UriLauncher(uriAcceptor)

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view == null || url == null) return true
            // The acceptor is shared by all calls, so it is reset before each check. Each accept
            // call overwrites accepted, so the last URI given to it decides.
            uriAcceptor.reset()
            val count = urlMatcher.openUri(url)
            // Navigation is blocked when openUri returns 0 or no accepted web URI was seen.
            // Otherwise the base client decides.
            if (count == 0 || !uriAcceptor.accepted) {
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        inner class UriAcceptor : Consumer<Uri> {

            var accepted = false

            fun reset() {
                accepted = false
            }

            override fun accept(uri: Uri) {
                accepted = urlMatcher.isWebUri(uri)
            }
        }
    }
}
