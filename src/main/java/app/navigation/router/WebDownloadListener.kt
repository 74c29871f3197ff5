/*
 * Handles WebView download events by checking the URL and the declared length, then handing the
 * URL to an AdProvider that is looked up lazily through Router. A failed check or a missing
 * provider only logs an error.
 */
package app.navigation.router

import android.webkit.DownloadListener
import app.base.common.core.util.log.Logger
import app.crypto.decodeBase64
import app.router.Router
import com.oo.nativeutil.NativeStringLoader

class WebDownloadListener : DownloadListener {

    /**
     * The lookup runs once, on first access to service. A result that is not an AdProvider becomes
     * null, and that null is kept, so the lookup is not retried.
     */
    private val serviceLazy = lazy {
        Router.getInstance()
            .build(decodeBase64(byteArrayOf(), 145))
            .navigation() as? AdProvider
    }
    private val service by serviceLazy

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimeType: String?,
        contentLength: Long
    ) {
        if (url.isNullOrEmpty()) {
            Logger.logError(NativeStringLoader.decodeString(byteArrayOf(), 41))
            return
        }

        if (contentLength <= 0) {
            Logger.logError(decodeBase64(byteArrayOf(), 67))
            return
        }

        if (service != null) {
            Logger.logInfo(decodeBase64(byteArrayOf(), 173) + url + "]")
            service?.prefetch(url)
        } else {
            Logger.logError(NativeStringLoader.decodeString(byteArrayOf(), 197))
        }
    }
}
