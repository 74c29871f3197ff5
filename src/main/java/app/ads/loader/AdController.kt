package app.ads.loader

import app.ads.loader.request.AdLoadable
import app.ads.nativeview.Action2

/** One placement key's loads, run one at a time in arrival order: the load at the head is told to start. */
class AdController(val key: String) {
    private val ads = ArrayList<AdLoadable>()

    @Synchronized
    fun enqueueAd(ad: AdLoadable) {
        if (ads.contains(ad)) return
        ads.add(ad)
        if (ads.size == 1) ad.dispatch(Action2.STARTED, "")
    }

    @Synchronized
    fun containsAd(ad: AdLoadable): Boolean = ads.contains(ad)

    @Synchronized
    fun removeAd(ad: AdLoadable) {
        val wasHead = ads.firstOrNull() == ad
        if (ads.remove(ad) && wasHead) ads.firstOrNull()?.dispatch(Action2.STARTED, "")
    }
}
