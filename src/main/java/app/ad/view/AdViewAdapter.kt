/*
 * Implements AdViewHost for native ads. inflateView builds the view and remembers it, and closeAd
 * and showAd then act on that remembered instance. The create, set, register, get and consumer
 * methods do nothing beyond returning a blank View or null.
 */
package app.ad.view

import ad.core.overlay.ViewActionListener as AdShowListener
import ad.nativetemplate.view.NativeAdView as BannerAdView
import ad.view.banner.AdContainer as BannerAdContainer
import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ad.model.ViewItem
import app.binding.ad.view.AdViewHost
import app.livedata.ResultCallback
import com.ads.model.info.AdInfo2
import com.app.nativead.NativeAdData

class AdViewAdapter : AdViewHost {
    override fun createView(context: Context, parent: ViewGroup, viewItem: ViewItem): View {
        return View(context)
    }

    override fun setView(view: View) {
    }

    override fun registerView(context: Context, parent: ViewGroup, viewItem: ViewItem) {
    }

    override fun getView(): View? {
        return null;
    }

    private var instance: BannerAdContainer? = null

    override fun inflateView(
        context: Context,
        adInfo: AdInfo2
    ): View {
        // The cast throws ClassCastException if adInfo is not NativeAdData, and each new call
        // replaces the stored instance.
        val item = BannerAdView(context, adInfo as NativeAdData)
        instance = item
        return item
    }

    override fun closeAd() {
        instance?.closeAd()
    }

    override fun showConsumer(
        parent: ViewGroup,
        callback: ResultCallback<Boolean>
    ) {

    }

    override fun showAd(listener: AdShowListener) {
        instance?.showAd(listener)
    }
}
