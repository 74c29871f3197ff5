package app.ads.loader

import app.ads.loader.request.AdLoadable
import app.ads.nativeview.Action2

/** One placement key's loads: each is told to start as it arrives and is kept until removed. */
class AdController(val key: String) {
    private val ads = ArrayList<AdLoadable>()

    @Synchronized
    fun enqueueAd(ad: AdLoadable) {
        if (ads.contains(ad)) return
        ads.add(ad)
        ad.dispatch(Action2.STARTED, "")
    }

    @Synchronized
    fun containsAd(ad: AdLoadable): Boolean = ads.contains(ad)

    @Synchronized
    fun removeAd(ad: AdLoadable) {
        ads.remove(ad)
    }
}
