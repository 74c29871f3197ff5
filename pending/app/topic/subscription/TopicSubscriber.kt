/*
 * Starts ad loads through AdLoader.Builder chains tied to a LifecycleOwner, and forwards every
 * loader callback to one EventListener. Each load method wires the same fourteen callbacks. Three
 * are renamed on the way: impression goes to onHandle, dismiss to onEvent and complete to
 * onNotify. The load methods differ in which view they attach, whether retry is set, and which
 * terminal call starts the load. The class keeps no state between calls, and isSubscribed and
 * unsubscribe go straight to AdManager and AdStatistics.
 */
package app.topic.subscription

import android.content.Context
import androidx.appcompat.widget.DefaultNativeRender
import androidx.lifecycle.LifecycleOwner
import app.log.base.Logger2
import app.crypto.StringCodec
import app.databinding.layout2.AppSdk
import app.filter.items.ViewSession
import app.crypto3.AdProvider
import app.ads.manager.AdManager
import app.sdk.ads.manager.core.view.AdView
import analytics.events.Analytics.EventListener
import app.listener.impl.TrackerListener
import app.ads.loader.request.AdLoader
import app.sdk.topic.subscription.loader.AdStatistics
import app.ad.view.AdViewAdapter
import com.oo.nativeutil.NativeStringLoader

class TopicSubscriber : TrackerListener {

    companion object Companion {

        /**
         * Decoded once, when the companion is first accessed.
         */
        private val TAG: String = NativeStringLoader.decodeString(byteArrayOf(), 100)
    }

    /**
     * A null state falls back to a new DefaultNativeRender per call, so withView always gets a
     * renderer. loadWith is the last call in the chain, which means every callback is registered
     * before the load starts.
     */
    override fun subscribe(owner: LifecycleOwner, id: String, events: AdView, state: AdProvider?, listener: EventListener) {
        AdLoader.Builder(owner)
            .withView(state ?: DefaultNativeRender())
            .onLoaded { listener.onLoaded(it) }
            .onError { listener.onError(it) }
            .onClick { listener.onClick(it) }
            .onImpression { listener.onHandle(it) }
            .onClose { listener.onClose(it) }
            .onReward { listener.onReward(it) }
            .onSkip { listener.onSkip(it) }
            .onShow { listener.onShow(it) }
            .onDismiss { listener.onEvent(it) }
            .onStart { listener.onStart(it) }
            .onComplete { listener.onNotify(it) }
            .onExpire { listener.onExpire(it) }
            .onFail { listener.onFail(it) }
            .onTimeout { listener.onTimeout(it) }
            .loadWith(id, events)
    }

    /**
     * Same wiring as subscribe, but it always attaches a fresh AdViewAdapter and offers no way to
     * pass a caller-supplied renderer.
     */
    override fun subscribeSimple(owner: LifecycleOwner, id: String, events: AdView, listener: EventListener) {
        AdLoader.Builder(owner)
            .withView(AdViewAdapter())
            .onLoaded { listener.onLoaded(it) }
            .onError { listener.onError(it) }
            .onClick { listener.onClick(it) }
            .onImpression { listener.onHandle(it) }
            .onClose { listener.onClose(it) }
            .onReward { listener.onReward(it) }
            .onSkip { listener.onSkip(it) }
            .onShow { listener.onShow(it) }
            .onDismiss { listener.onEvent(it) }
            .onStart { listener.onStart(it) }
            .onComplete { listener.onNotify(it) }
            .onExpire { listener.onExpire(it) }
            .onFail { listener.onFail(it) }
            .onTimeout { listener.onTimeout(it) }
            .loadWith(id, events)
    }

    /**
     * Attaches no view at all, and it enables retry before load(topic).
     */
    override fun observeTopic(owner: LifecycleOwner, topic: String, listener: EventListener) {
        AdLoader.Builder(owner)
            .onLoaded { listener.onLoaded(it) }
            .onError { listener.onError(it) }
            .onClick { listener.onClick(it) }
            .onImpression { listener.onHandle(it) }
            .onClose { listener.onClose(it) }
            .onReward { listener.onReward(it) }
            .onSkip { listener.onSkip(it) }
            .onShow { listener.onShow(it) }
            .onDismiss { listener.onEvent(it) }
            .onStart { listener.onStart(it) }
            .onComplete { listener.onNotify(it) }
            .onExpire { listener.onExpire(it) }
            .onFail { listener.onFail(it) }
            .onTimeout { listener.onTimeout(it) }
            .setRetry(true)
            .load(topic)
    }

    /**
     * Either ends the session at once without loading, or runs a retry-enabled chain ending in
     * loadGuarded.
     */
    override fun subscribeGuarded(owner: LifecycleOwner, id: String, listener: EventListener) {
        // Ids other than the two exempt ones are reported as done without loading while the SDK is active
        val shouldSkip = id != StringCodec.decodeBase64(byteArrayOf(), 190) &&
                id != NativeStringLoader.decodeString(byteArrayOf(), 174) &&
                AppSdk.isActive()
        // The && short-circuits, so AppSdk.isActive() is only queried when id matches neither
        // exempt value. An exempt id never skips; any other id skips only while the SDK is active.
        if (shouldSkip) {
            Logger2.warn(
                NativeStringLoader.decodeString(byteArrayOf(), 141),
                NativeStringLoader.decodeString(byteArrayOf(), 94)
            )
            // Two separate ViewSession objects with the same id are sent back to back. The
            // listener therefore sees a start and an end with no loader callbacks in between.
            listener.onSubscribed(ViewSession(id))
            listener.onUnsubscribed(ViewSession(id))
            // Returning here keeps the AdLoader chain below from being built for a skipped id.
            return
        }
        AdLoader.Builder(owner)
            .onLoaded { listener.onLoaded(it) }
            .onError { listener.onError(it) }
            .onClick { listener.onClick(it) }
            .onImpression { listener.onHandle(it) }
            .onClose { listener.onClose(it) }
            .onReward { listener.onReward(it) }
            .onSkip { listener.onSkip(it) }
            .onShow { listener.onShow(it) }
            .onDismiss { listener.onEvent(it) }
            .onStart { listener.onStart(it) }
            .onComplete { listener.onNotify(it) }
            .onExpire { listener.onExpire(it) }
            .onFail { listener.onFail(it) }
            .onTimeout { listener.onTimeout(it) }
            .setRetry(true)
            .loadGuarded(id)
    }

    /**
     * True only for a count of at least one; a count of 0 gives false.
     */
    override fun isSubscribed(topic: String): Boolean =
        AdManager.getInstance().getAdCount(topic) > 0

    override fun unsubscribe(owner: Context, vararg topics: String) {
        // The vararg is spread straight through, so calling with no topics passes an empty array.
        AdStatistics.openAll(owner, *topics)
    }
}
