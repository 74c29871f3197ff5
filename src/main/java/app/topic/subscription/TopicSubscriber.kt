package app.topic.subscription

import android.content.Context
import app.card.promo.CardLayout as DefaultNativeRender
import androidx.lifecycle.LifecycleOwner
import app.log.base.Logger2
import app.crypto.StringCodec
import app.databinding.layout2.AppSdk
import app.filter.items.ViewSession
import app.sdk.core.ads.manager.render.AdProvider
import app.ads.manager.AdManager
import app.sdk.core.ads.manager.view.AdView
import app.listener.impl.EventListener
import app.listener.impl.TrackerListener
import app.ads.ui.common.launcher.AdInfo2 as AdLoader
import app.launcher.ActivityLauncher as AdStatistics
import app.ad.view.AdViewAdapter
import com.oo.nativeutil.NativeStringLoader

class TopicSubscriber : TrackerListener {

    companion object Companion {

        private val TAG: String = NativeStringLoader.decodeString(byteArrayOf(), 100)
    }

    override fun onStart(owner: LifecycleOwner, id: String, events: AdView, state: AdProvider?, listener: EventListener) {
        AdLoader.Builder(owner)
            .setProvider(state ?: DefaultNativeRender())
            .onClose { listener.onKey(it) }
            .onReward { listener.onCreate(it) }
            .onClick { listener.onPause(it) }
            .onShow { listener.onStop(it) }
            .onLoad { listener.onLongClick(it) }
            .onDismiss { listener.onLoad(it) }
            .onImpression { listener.onScroll(it) }
            .onShowRetained { listener.onResume(it) }
            .onLoadRetained { listener.onClick(it) }
            .onCloseRetained { listener.onStart(it) }
            .onClickRetained { listener.onTouch(it) }
            .onDismissRetained { listener.onError(it) }
            .onRewardRetained { listener.onDestroy(it) }
            .onImpressionRetained { listener.onFocus(it) }
            .attach(id, events)
    }

    override fun onStop(owner: LifecycleOwner, id: String, events: AdView, listener: EventListener) {
        AdLoader.Builder(owner)
            .setProvider(AdViewAdapter())
            .onClose { listener.onKey(it) }
            .onReward { listener.onCreate(it) }
            .onClick { listener.onPause(it) }
            .onShow { listener.onStop(it) }
            .onLoad { listener.onLongClick(it) }
            .onDismiss { listener.onLoad(it) }
            .onImpression { listener.onScroll(it) }
            .onShowRetained { listener.onResume(it) }
            .onLoadRetained { listener.onClick(it) }
            .onCloseRetained { listener.onStart(it) }
            .onClickRetained { listener.onTouch(it) }
            .onDismissRetained { listener.onError(it) }
            .onRewardRetained { listener.onDestroy(it) }
            .onImpressionRetained { listener.onFocus(it) }
            .attach(id, events)
    }

    override fun onPause(owner: LifecycleOwner, topic: String, listener: EventListener) {
        AdLoader.Builder(owner)
            .onClose { listener.onKey(it) }
            .onReward { listener.onCreate(it) }
            .onClick { listener.onPause(it) }
            .onShow { listener.onStop(it) }
            .onLoad { listener.onLongClick(it) }
            .onDismiss { listener.onLoad(it) }
            .onImpression { listener.onScroll(it) }
            .onShowRetained { listener.onResume(it) }
            .onLoadRetained { listener.onClick(it) }
            .onCloseRetained { listener.onStart(it) }
            .onClickRetained { listener.onTouch(it) }
            .onDismissRetained { listener.onError(it) }
            .onRewardRetained { listener.onDestroy(it) }
            .onImpressionRetained { listener.onFocus(it) }
            .setRetainOnStop(true)
            .show(topic)
    }

    override fun onResume(owner: LifecycleOwner, id: String, listener: EventListener) {
        // Ids other than the two exempt ones are reported as done without loading while the SDK is active
        val shouldSkip = id != StringCodec.decodeBase64(byteArrayOf(), 190) &&
                id != NativeStringLoader.decodeString(byteArrayOf(), 174) &&
                AppSdk.isActive()
        if (shouldSkip) {
            Logger2.warn(
                NativeStringLoader.decodeString(byteArrayOf(), 141),
                NativeStringLoader.decodeString(byteArrayOf(), 94)
            )
            listener.onResume(ViewSession(id))
            listener.onClick(ViewSession(id))
            return
        }
        AdLoader.Builder(owner)
            .onClose { listener.onKey(it) }
            .onReward { listener.onCreate(it) }
            .onClick { listener.onPause(it) }
            .onShow { listener.onStop(it) }
            .onLoad { listener.onLongClick(it) }
            .onDismiss { listener.onLoad(it) }
            .onImpression { listener.onScroll(it) }
            .onShowRetained { listener.onResume(it) }
            .onLoadRetained { listener.onClick(it) }
            .onCloseRetained { listener.onStart(it) }
            .onClickRetained { listener.onTouch(it) }
            .onDismissRetained { listener.onError(it) }
            .onRewardRetained { listener.onDestroy(it) }
            .onImpressionRetained { listener.onFocus(it) }
            .setRetainOnStop(true)
            .load(id)
    }

    override fun shouldTrack(topic: String): Boolean =
        AdManager.getInstance().getAdCount(topic) > 0

    override fun initialize(owner: Context, vararg topics: String) {
        AdStatistics.openAll(owner, *topics)
    }
}
