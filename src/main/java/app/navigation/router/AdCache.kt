package app.navigation.router

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner

/** Local assets that a web page uses: joined to the page's web view, told when a page has loaded. */
interface AdCache {
    fun attach(context: Context, owner: LifecycleOwner, webView: WebView)

    fun onPageLoaded(view: WebView, url: String)
}
