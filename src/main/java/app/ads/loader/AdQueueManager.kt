/*
 * Sends AdLoadables through one thread-safe queue, rejects those matched by a configured filter
 * and hands the rest to an AdController per key, which is created on first use and kept in a
 * shared map. enqueue and prioritize both dispatch QUEUED, add the ad and then drain the queue on
 * the caller's thread.
 */
package app.ads.loader

import app.ads.loader.request.AdLoadable
import app.feature.ads.sdk.core.config.AdConfigHolder
import app.ads.nativeview.Action2
import ads.settings.AdSettings
import app.crypto.decodeBase64
import app.log.base.Logger2
import app.util.queue.ThreadSafeQueue
import com.oo.nativeutil.NativeStringLoader
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class AdQueueManager private constructor() {

    private val controllers = ConcurrentHashMap<String, AdController>()
    private val queue = ThreadSafeQueue<AdLoadable>()
    private var processing  = AtomicBoolean(false)

    @Synchronized
    private fun drainQueue() {
        // drainQueue holds the lock, and that lock is reentrant, so the flag makes a nested call
        // from the same thread return early. The outer loop then pops whatever that call pushed.
        if (processing.get()) return
        processing.set(true)

        while (true) {
            val ad = queue.pop() ?: break
            if (isUnfiltered(ad)) {
                dispatch(ad)
            } else {
                ad.dispatch(Action2.FILTERED, "")
            }
        }

        processing.set(false)
    }

    private fun dispatch(ad: AdLoadable) {
        getOrCreateTask(ad)?.enqueueAd(ad)
    }

    private fun isUnfiltered(ad: AdLoadable): Boolean {
        val filters = AdConfigHolder.getInstance().filters
        for (filter in filters) {
            // The first matching filter rejects the ad; an empty filter list lets every ad
            // through.
            if (filter.apply(ad.adData)) {
                Logger2.log(AdSettings, decodeBase64(byteArrayOf(), 92), NativeStringLoader.decodeString(byteArrayOf(), 187) + ad.adData + "]")
                return false
            }
        }
        return true
    }

    private fun getOrCreateTask(ad: AdLoadable): AdController? {
        val key = ad.adData.value
        // With an empty key, dispatch drops the ad silently and remove only clears the queue.
        if (key.isEmpty()) return null

        synchronized(this) {
            return controllers.getOrPut(key) { AdController(key) }
        }
    }

    fun enqueue(ad: AdLoadable) {
        ad.dispatch(Action2.QUEUED, "")
        queue.push(ad)
        drainQueue()
    }

    fun isTracked(ad: AdLoadable): Boolean {
        // For a key not seen before, this check creates and stores a new controller.
        return queue.contains(ad) || getOrCreateTask(ad)?.containsAd(ad) == true
    }

    fun remove(ad: AdLoadable) {
        queue.removeItem(ad)
        getOrCreateTask(ad)?.removeAd(ad)
    }

    fun prioritize(ad: AdLoadable) {
        ad.dispatch(Action2.QUEUED, "")
        queue.enqueue(ad)
        drainQueue()
    }

    companion object {
        val TAG = decodeBase64(byteArrayOf(), 116)
        val instance: AdQueueManager by lazy { AdQueueManager() }
    }
}
