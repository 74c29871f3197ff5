/*
 * Exposes a method that script in the WebView page calls when an ad is shown, and reports back to
 * the page. The call logs the ad index, then asks the shared TrackerHolder whether a decoded key
 * is being tracked. If it is, a resume is registered with a listener; if not, a pause is
 * registered. Each path ends by loading, on the main thread through the owner's lifecycle scope, a
 * URL built from decoded text placed around the index.
 */
package app.web.ads.bridge

import android.webkit.JavascriptInterface
import android.webkit.WebView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.oo.nativeutil.NativeStringLoader

import app.log.base.Logger2
import app.filter.items.ViewSession
import app.listener.impl.DefaultEventListener
import app.lifecycle.tracker.TrackerHolder
import app.crypto.StringDecoder
import app.crypto.TextDecoder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WebAdBridge(
    private val lifecycleOwner: LifecycleOwner,
    private val webView: WebView
) {
    /**
     * Page script invokes this on a WebView background thread rather than the main thread, so
     * every WebView access below is posted to Dispatchers.Main.
     */
    @JavascriptInterface
    fun onAdShow(index: Int) {
        Logger2.header(
            NativeStringLoader.decode(byteArrayOf(), 52),
            TextDecoder.decodeAppend(byteArrayOf(), 179, StringBuilder(), index)
        )
        if (TrackerHolder.getInstance().isTracking(NativeStringLoader.decode(byteArrayOf(), 129))) {
            // The page is only notified later, when the tracker calls onDestroy or onClick for the
            // session.
            TrackerHolder.getInstance().trackResume(lifecycleOwner, StringDecoder.decode(byteArrayOf(), 25), object :
                DefaultEventListener() {
                override fun onDestroy(session: ViewSession) {
                    // lifecycleScope is cancelled once the owner is destroyed, so a callback
                    // arriving after that never reaches the WebView.
                    lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        Logger2.header(
                            NativeStringLoader.decode(byteArrayOf(), 214),
                            NativeStringLoader.decode(byteArrayOf(), 230)
                        )
                        webView.loadUrl(
                            StringDecoder.decode(byteArrayOf(), 53) + index + StringDecoder.decode(byteArrayOf(), 100)
                        )
                    }
                }

                // Same flow as onDestroy, but with its own decoded pieces around the index.
                override fun onClick(session: ViewSession) {
                    lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        Logger2.header(
                            NativeStringLoader.decode(byteArrayOf(), 91),
                            NativeStringLoader.decode(byteArrayOf(), 100)
                        )
                        webView.loadUrl(
                            StringDecoder.decode(byteArrayOf(), 186) + index + StringDecoder.decode(byteArrayOf(), 231)
                        )
                    }
                }
            })
        } else {
            // The listener passed here overrides nothing, so in this branch the page is told at
            // once instead of after a session event.
            TrackerHolder.getInstance().trackPause(
                lifecycleOwner,
                StringDecoder.decode(byteArrayOf(), 70),
                DefaultEventListener()
            )
            lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                Logger2.header(
                    NativeStringLoader.decode(byteArrayOf(), 27),
                    StringDecoder.decode(byteArrayOf(), 211)
                )
                webView.loadUrl(
                    StringDecoder.decode(byteArrayOf(), 83) + index + StringDecoder.decode(byteArrayOf(), 113)
                )
            }
        }
    }
}
