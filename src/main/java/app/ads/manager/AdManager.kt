/*
 * Provides one shared ad facade that turns ad-unit ids into ViewSession requests and hands them to
 * a single CacheApi backend reached through getOrCreate. Most lookups and loads first write a
 * debug line through Logger2. Loads without a view go to tryLoad. The view-attaching helpers build
 * a session, adapt a ViewGroup or Activity into a host where needed, and all meet in requestAd,
 * which calls startLoad. requestAd wraps the caller's callback so results also reach the providers
 * held by AdConfigHolder. The lifecycle methods pass straight through to the backend.
 */
package app.ads.manager

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.log.base.Logger2
import app.ui.host.ActivityHost
import app.ui.host.ViewGroupHost
import app.ad.model.Presenter as LoadedAd
import app.ad.model.TaggedValue
import app.filter.items.ViewSession
import app.sdk.core.ads.manager.render.AdProvider
import ads.settings.AdSettings
import app.sdk.core.ads.manager.view.AdView
import app.sdk.core.ads.manager.view.Attachable
import app.lazy.LazyHolder
import app.livedata.TaggedValue as AdStatistics
import app.binding.layout2.CacheBridge
import app.feature.ads.sdk.core.config.AdConfigHolder
import app.livedata.ResultCallback
import app.util.text.builder.StringBuilderUtil
import app.crypto.decodeBase64
import com.oo.nativeutil.NativeStringLoader

/**
 * Singleton ad manager that logs each call and delegates it to a lazily created [DislikeListener].
 */
class AdManager private constructor() : LazyHolder<CacheApi>() {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to getInstance still
         * share one AdManager.
         */
        private val instanceLazy = lazy { AdManager() }

        @JvmField
        val TAG = NativeStringLoader.decodeString(byteArrayOf(), 215)

        @JvmStatic
        fun getInstance(): AdManager = instanceLazy.value
    }

    /**
     * Supplies the CacheBridge that the methods below use as their CacheApi.
     */
    override fun create(): CacheApi {
        return CacheBridge()
    }

    /**
     * The count is whatever getStatusCode reports for the id, and hasCachedAd relies on it.
     */
    fun getAdCount(adUnitId: String): Int {
        Logger2.debug(AdSettings, NativeStringLoader.decodeString(byteArrayOf(), 48), StringBuilderUtil.buildDecoded(byteArrayOf(), 185, StringBuilder(), adUnitId))
        return getOrCreate().getStatusCode(adUnitId)
    }

    /**
     * True only for a positive count: 0 gives false and 2 gives true. A negative status value also
     * gives false.
     */
    fun hasCachedAd(adUnitId: String): Boolean {
        return getAdCount(adUnitId) > 0
    }

    fun removeAd(adUnitId: String) {
        getOrCreate().evictEntry(adUnitId)
    }

    /**
     * The timestamp is set on a fresh session before tryLoad, so the backend sees it on the first
     * load attempt. The Boolean is tryLoad's answer.
     */
    fun loadAdAt(adUnitId: String, timestamp: Long, callback: ResultCallback<TaggedValue<ViewSession>>): Boolean {
        val tag = NativeStringLoader.decodeString(byteArrayOf(), 188)
        val builder = StringBuilder()
        StringBuilderUtil.appendDecoded(byteArrayOf(), 242, builder, adUnitId)
        Logger2.debug(AdSettings, tag, builder.append(NativeStringLoader.decodeString(byteArrayOf(), 227)).append(timestamp).toString())
        val viewSession = ViewSession(adUnitId)
        viewSession.timestamp = timestamp
        return getOrCreate().tryLoad(viewSession, callback)
    }

    /**
     * Uses a session the caller has already built, so any fields set on it pass through unchanged.
     */
    fun loadAd(viewSession: ViewSession, callback: ResultCallback<TaggedValue<ViewSession>>): Boolean {
        Logger2.debug(AdSettings, decodeBase64(byteArrayOf(), 164), NativeStringLoader.decodeString(byteArrayOf(), 9) + viewSession.sessionId)
        return getOrCreate().tryLoad(viewSession, callback)
    }

    /**
     * Loads the ad for [adUnitId] and only logs the result.
     */
    fun isAdLoaded(adUnitId: String): Boolean {
        return hasAd(adUnitId, LogCallback)
    }

    fun hasAd(adUnitId: String, callback: ResultCallback<TaggedValue<ViewSession>>): Boolean {
        Logger2.debug(AdSettings, decodeBase64(byteArrayOf(), 189), StringBuilderUtil.buildDecoded(byteArrayOf(), 21, StringBuilder(), adUnitId))
        // The session carries only the unit id, with no lifecycle owner, provider or timestamp.
        return getOrCreate().tryLoad(ViewSession(adUnitId), callback)
    }

    fun isReady(adUnitId: String): Boolean {
        // Unlike the load methods, this does not log and takes no callback.
        return getOrCreate().loadIfPresent(adUnitId)
    }

    /**
     * Returns the backend's source for this context and unit, wrapped in the type this file
     * imports as AdStatistics.
     */
    fun createLoader(context: Context, adUnitId: String): AdStatistics<LoadedAd> {
        Logger2.debug(AdSettings, NativeStringLoader.decodeString(byteArrayOf(), 27), StringBuilderUtil.buildDecoded(byteArrayOf(), 72, StringBuilder(), adUnitId))
        return getOrCreate().openSource(context, adUnitId)
    }

    /**
     * Request and attach ad to view
     */
    fun requestAd(viewSession: ViewSession, adView: AdView, callback: ResultCallback<TaggedValue<ViewSession>>): Attachable? {
        Logger2.debug(AdSettings, decodeBase64(byteArrayOf(), 204), NativeStringLoader.decodeString(byteArrayOf(), 102) + viewSession)
        // The callback is wrapped so that the caller and every registered provider receive the
        // same result.
        return getOrCreate().startLoad(viewSession, adView, ForwardingConsumer(callback))
    }

    /**
     * Load ad with view attachment
     */
    fun loadAdWithView(
        adUnitId: String, adView: AdView,
        lifecycleOwner: LifecycleOwner? = null,
        adProvider: AdProvider? = null,
        eventCount: Int = 320,
        counter: Int = 0,
        callback: ResultCallback<TaggedValue<ViewSession>>
    ): Attachable? {
        // Counters are set before requestAd so that startLoad reads them. When the caller omits
        // them, eventCountRef is 320 and counter is 0.
        val viewSession = ViewSession(adUnitId, lifecycleOwner, adProvider)
        viewSession.eventCountRef = eventCount
        viewSession.counter = counter
        return requestAd(viewSession, adView, callback)
    }

    fun loadAdWithListener(
        itemId: String,
        targetView: AdView,
        lifecycleOwner: LifecycleOwner,
        itemConfigurator: ResultCallback<ViewSession>,
        callback: ResultCallback<TaggedValue<ViewSession>>
    ): Attachable? {
        val viewSession = ViewSession(itemId, lifecycleOwner)
        // The configurator runs before the request, so any change it makes to the session is
        // visible to startLoad.
        itemConfigurator.accept(viewSession)
        return requestAd(viewSession, targetView, callback)
    }

    fun loadAdIntoGroup(
        itemId: String,
        targetViewGroup: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        callback: ResultCallback<TaggedValue<ViewSession>>
    ): Attachable? {
        val viewSession = ViewSession(itemId, lifecycleOwner)
        // ViewGroupHost adapts the plain ViewGroup into the AdView target that startLoad expects.
        return requestAd(viewSession, ViewGroupHost(targetViewGroup), callback)
    }

    fun loadAdIntoActivity(
        itemId: String,
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        callback: ResultCallback<TaggedValue<ViewSession>>
    ): Attachable? {
        val viewSession = ViewSession(itemId, lifecycleOwner)
        // ActivityHost adapts the Activity in the same way as the ViewGroup case.
        return requestAd(viewSession, ActivityHost(activity), callback)
    }

    /**
     * Forwards ad results to the original callback and then to all registered listeners
     */
    class ForwardingConsumer(private val delegate: ResultCallback<TaggedValue<ViewSession>>) : ResultCallback<TaggedValue<ViewSession>>{
        /**
         * The caller's callback is served first. If it throws, the providers are not notified. The
         * provider list is read anew on each result.
         */
        override fun accept(result: TaggedValue<ViewSession>) {
            // Forward to original callback
            delegate.accept(result)
            // Notify all other listeners
            for (consumer in AdConfigHolder.getInstance().adProviders) {
                consumer.accept(result)
            }
        }
    }

    /**
     * Shared stateless callback used by isAdLoaded, which only records the outcome.
     */
    object LogCallback : ResultCallback<TaggedValue<ViewSession>> {
        override fun accept(result: TaggedValue<ViewSession>) {
            Logger2.debug(AdSettings, NativeStringLoader.decodeString(byteArrayOf(), 189), NativeStringLoader.decodeString(byteArrayOf(), 99) + result)
        }
    }

    fun onStart() {
        getOrCreate().initSettings()
    }

    /**
     * onStop forwards to flush, while onPause forwards to pause.
     */
    fun onStop() {
        getOrCreate().flush()
    }

    fun onResume() {
        getOrCreate().resume()
    }

    fun onPause() {
        getOrCreate().pause()
    }

    fun onDestroy() {
        // onDestroy forwards to clearAll on the same backend instance that later calls will also
        // use.
        getOrCreate().clearAll()
    }
}
