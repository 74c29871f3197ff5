package app.ads.manager

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.log.base.Logger2
import app.ui.host.ActivityHost
import app.ui.host.ViewGroupHost
import app.sdk.core.ads.manager.model.LoadedAd
import app.sdk.core.ads.manager.model.TaggedValue
import app.filter.items.ViewSession
import app.config.ad.AdProvider
import ads.settings.AdSettings
import app.sdk.core.ads.manager.view.AdView
import app.sdk.core.ads.manager.view.Attachable
import app.lazy.LazyHolder
import ad.core.overlay.AdStatistics
import app.livedata.ResultCallback
import app.util.text.builder.StringBuilderUtil
import app.crypto.decodeBase64
import com.oo.nativeutil.NativeStringLoader

/**
 * Singleton ad manager that logs each call and delegates it to a lazily created [DislikeListener].
 */
class AdManager private constructor() : LazyHolder<DislikeListener>(), DislikeListener {

    companion object {
        private val instanceLazy = lazy { AdManager() }

        @JvmField
        val TAG = NativeStringLoader.decodeString(byteArrayOf(), 215)

        @JvmStatic
        fun getInstance(): AdManager = instanceLazy.value
    }

    override fun create(): DislikeListener {
        return LifecycleTracker()
    }

    override fun getAdCount(adUnitId: String): Int {
        Logger2.debug(AdSettings, NativeStringLoader.decodeString(byteArrayOf(), 48), StringBuilderUtil.buildDecoded(byteArrayOf(), 185, StringBuilder(), adUnitId))
        return getOrCreate().getAdCount(adUnitId)
    }

    fun hasCachedAd(adUnitId: String): Boolean {
        return getAdCount(adUnitId) > 0
    }

    override fun removeAd(adUnitId: String) {
        getOrCreate().removeAd(adUnitId)
    }

    fun loadAdAt(adUnitId: String, timestamp: Long, callback: ResultCallback<TaggedValue<ViewSession>>): Boolean {
        val tag = NativeStringLoader.decodeString(byteArrayOf(), 188)
        val builder = StringBuilder()
        StringBuilderUtil.appendDecoded(byteArrayOf(), 242, builder, adUnitId)
        Logger2.debug(AdSettings, tag, builder.append(NativeStringLoader.decodeString(byteArrayOf(), 227)).append(timestamp).toString())
        val viewSession = ViewSession(adUnitId)
        viewSession.timestamp = timestamp
        return getOrCreate().loadAd(viewSession, callback)
    }

    override fun loadAd(viewSession: ViewSession, callback: ResultCallback<TaggedValue<ViewSession>>): Boolean {
        Logger2.debug(AdSettings, decodeBase64(byteArrayOf(), 164), NativeStringLoader.decodeString(byteArrayOf(), 9) + viewSession.sessionId)
        return getOrCreate().loadAd(viewSession, callback)
    }

    /**
     * Loads the ad for [adUnitId] and only logs the result.
     */
    fun isAdLoaded(adUnitId: String): Boolean {
        return hasAd(adUnitId, LogCallback)
    }

    fun hasAd(adUnitId: String, callback: ResultCallback<TaggedValue<ViewSession>>): Boolean {
        Logger2.debug(AdSettings, decodeBase64(byteArrayOf(), 189), StringBuilderUtil.buildDecoded(byteArrayOf(), 21, StringBuilder(), adUnitId))
        return getOrCreate().loadAd(ViewSession(adUnitId), callback)
    }

    override fun isReady(adUnitId: String): Boolean {
        return getOrCreate().isReady(adUnitId)
    }

    override fun createLoader(context: Context, adUnitId: String): AdStatistics<LoadedAd> {
        Logger2.debug(AdSettings, NativeStringLoader.decodeString(byteArrayOf(), 27), StringBuilderUtil.buildDecoded(byteArrayOf(), 72, StringBuilder(), adUnitId))
        return getOrCreate().createLoader(context, adUnitId)
    }

    /**
     * Request and attach ad to view
     */
    override fun requestAd(viewSession: ViewSession, adView: AdView, callback: ResultCallback<TaggedValue<ViewSession>>): Attachable {
        Logger2.debug(AdSettings, decodeBase64(byteArrayOf(), 204), NativeStringLoader.decodeString(byteArrayOf(), 102) + viewSession)
        return getOrCreate().requestAd(viewSession, adView, ForwardingConsumer(callback))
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
    ): Attachable {
        val viewSession = ViewSession(adUnitId, lifecycleOwner, adProvider)
        viewSession.eventCount = eventCount
        viewSession.counter = counter
        return requestAd(viewSession, adView, callback)
    }

    fun loadAdWithListener(
        itemId: String,
        targetView: AdView,
        lifecycleOwner: LifecycleOwner,
        itemConfigurator: ResultCallback<ViewSession>,
        callback: ResultCallback<TaggedValue<ViewSession>>
    ): Attachable {
        val viewSession = ViewSession(itemId, lifecycleOwner)
        itemConfigurator.accept(viewSession)
        return requestAd(viewSession, targetView, callback)
    }

    fun loadAdIntoGroup(
        itemId: String,
        targetViewGroup: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        callback: ResultCallback<TaggedValue<ViewSession>>
    ): Attachable {
        val viewSession = ViewSession(itemId, lifecycleOwner)
        return requestAd(viewSession, ViewGroupHost(targetViewGroup), callback)
    }

    fun loadAdIntoActivity(
        itemId: String,
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        callback: ResultCallback<TaggedValue<ViewSession>>
    ): Attachable {
        val viewSession = ViewSession(itemId, lifecycleOwner)
        return requestAd(viewSession, ActivityHost(activity), callback)
    }

    /**
     * Forwards ad results to the original callback and then to all registered listeners
     */
    class ForwardingConsumer(private val delegate: ResultCallback<TaggedValue<ViewSession>>) : ResultCallback<TaggedValue<ViewSession>>{
        override fun accept(result: TaggedValue<ViewSession>) {
            // Forward to original callback
            delegate.accept(result)
            // Notify all other listeners
            for (consumer in AdConfigHolder.getInstance().adProviders) {
                consumer.accept(result)
            }
        }
    }

    object LogCallback : ResultCallback<TaggedValue<ViewSession>> {
        override fun accept(result: TaggedValue<ViewSession>) {
            Logger2.debug(AdSettings, NativeStringLoader.decodeString(byteArrayOf(), 189), NativeStringLoader.decodeString(byteArrayOf(), 99) + result)
        }
    }

    override fun onStart() {
        getOrCreate().onStart()
    }

    override fun onStop() {
        getOrCreate().onStop()
    }

    override fun onResume() {
        getOrCreate().onResume()
    }

    override fun onPause() {
        getOrCreate().onPause()
    }

    override fun onDestroy() {
        getOrCreate().onDestroy()
    }
}
