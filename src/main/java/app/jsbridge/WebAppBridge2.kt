package app.jsbridge

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R
import app.crypto.decodeBase64
import app.databinding.layout2.AppSdk
import app.tabs.FragmentLoader
import app.ui.GsonHolder
import app.log.base.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

open class WebAppBridge2(val webView: WebView) {
    /**
     * navigate and runScript share this scope, and the work they launch runs on the main thread,
     * where WebView methods must be called.
     */
    val scope: CoroutineScope = MainScope()

    // Route -> tab index; checkTabByRoute answers -1 for routes not in here.
    open val tabIndexByRoute = HashMap<String, Int>()

    @JavascriptInterface
    fun getAppName(): String {
        // The name is read through the WebView's context, so it comes from that context's
        // resources.
        return webView.context.getString(R.string.app_name)
    }

    @JavascriptInterface
    fun getAppInfo(): String {
        // Builds a JSON object from three entries, with decoded keys and AppSdk values; if two
        // decoded keys were equal, mapOf would keep only the later entry.
        return GsonHolder.gson.toJson(
            mapOf(
                decodeBase64(
                    byteArrayOf(),
                    102
                ) to AppSdk.getAppName(),
                NativeStringLoader.decodeString(
                    byteArrayOf(),
                    115
                ) to AppSdk.getAppKey(),
                NativeStringLoader.decodeString(
                    byteArrayOf(),
                    205
                ) to AppSdk.getAppId(),
            )
        )
    }

    fun navigate(url: String) {
        // Moves to the main thread before touching the WebView, so callers on any thread can use
        // this method.
        scope.launch(Dispatchers.Main) {
            Logger2.log(
                NativeStringLoader.decodeString(
                    byteArrayOf(),
                    118
                ), "${
                    NativeStringLoader.decodeString(
                        byteArrayOf(),
                        41
                    )
                }${url}${
                    decodeBase64(
                        byteArrayOf(),
                        207
                    )
                }"
            )
            // The loaded URL is a decoded prefix, then the url argument, then a decoded suffix.
            webView.loadUrl("${
                decodeBase64(
                    byteArrayOf(),
                    8
                )
            }${url}${
                decodeBase64(
                    byteArrayOf(),
                    183
                )
            }")
        }
    }

    @JavascriptInterface
    fun checkTabByRoute(route: String): Int {
        // With a map of {"home" to 0}, "home" gives 0 and "cart" gives -1, so callers must check
        // for -1 before using the result as an index.
        return tabIndexByRoute[route] ?: -1
    }

    @JavascriptInterface
    fun switchTab(index: Int) {
        // Each call launches in a fresh MainScope rather than in the shared scope, so setCount
        // runs on the main thread.
        MainScope().launch {
            FragmentLoader.setCount(index)
        }
    }

    fun runScript(js: String, info: String) {
        // Logs first, then loads a URL built as a decoded piece, js, a decoded piece, info and a
        // final decoded piece.
        scope.launch(Dispatchers.Main) {
            Logger2.log(decodeBase64(byteArrayOf(),
                                171), "${
                                NativeStringLoader.decodeString(byteArrayOf(),
                                54)
                            }${js}${
                                decodeBase64(byteArrayOf(),
                                208)
                            }${info}")
            webView.loadUrl("${
                NativeStringLoader.decodeString(byteArrayOf(),
                208)
            }${js}${
                NativeStringLoader.decodeString(byteArrayOf(),
                94)
            }${info}${
                NativeStringLoader.decodeString(byteArrayOf(),
                196)
            }")
        }
    }
}
