package app.web.view

import androidx.lifecycle.ViewModelProvider
import app.crypto.decodeBase64
import app.data.store.impl.cache.ExpiringCache
import app.databinding.WebViewBinding
import app.ui.base.BaseBindingFragment
import app.model.RecordsViewModel
import com.oo.nativeutil.NativeStringLoader
import android.webkit.WebSettings
import android.webkit.WebView

class WebViewFragment : BaseBindingFragment<WebViewBinding, RecordsViewModel>(com.yyy.zngjlxc.R.layout.rzn) {
    private var url: String? = ""

    override fun setupViews() {

        if (ExpiringCache.instance == null) {
            ExpiringCache.instance = ExpiringCache()
        }
        val cache = ExpiringCache.instance!!
        val optionalValue = cache.take(NativeStringLoader.decodeString(byteArrayOf(), 92)) as? OptionalValue
        if (optionalValue == null) {
            requireActivity().finish()
            return
        }
        url = optionalValue.url
        viewModel as WebViewModel
        val webView: WebView = (binding as WebViewBinding).webView
        val settings = webView.settings

        webView.settings.blockNetworkImage = false
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webView.webViewClient = ErrorTrackingWebViewClient()
        webView.webChromeClient = FileChooserWebChromeClient()

        (binding as WebViewBinding).webView.loadUrl(url)
    }

    override fun createViewModel(): RecordsViewModel {
        return ViewModelProvider(this, WebViewModel.Factory())[WebViewModel::class.java]
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            decodeBase64(byteArrayOf(), 111)
        }
    }
}
