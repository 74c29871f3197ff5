package app.ads.ui.common.launcher

import android.app.Activity
import android.content.Context
import app.card.promo.CardLayout as DefaultNativeRender
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import app.binding.ad.view.AdViewHost
import app.feature.ads.sdk.core.config.AdConfigHolder
import app.ads.manager.AdManager
import app.filter.items.ViewSession
import app.sdk.core.ads.manager.render.AdProvider
import app.sdk.core.ads.manager.view.AdView
import app.base.common.core.util.log.Logger
import app.crypto.StringDecoder
import app.util.text.builder.StringBuilderUtil as TextBuilder
import app.launcher.ActivityLauncher as AdStatistics
import app.launcher.AdManagerBase
import app.launcher.AdSource as LaunchEvent
import app.launcher.AppContextHolder as AdConfig
import com.oo.nativeutil.NativeStringLoader
import java.lang.ref.WeakReference
import java.util.EnumMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class AdInfo2 private constructor() {

    private lateinit var activityRef: WeakReference<LifecycleOwner>
    private lateinit var adKey: String
    private lateinit var adView: AdView
    private var loadCallbacks: EnumMap<LaunchEvent, ViewCallback>? = null
    private var showCallbacks: EnumMap<LaunchEvent, ViewCallback>? = null
    private var retainOnStop: Boolean = false
    private var pending: Boolean = false
    private var provider: AdProvider? = null

    private fun getContext(): Context = when (val a = activityRef.get()) {
        is Activity -> a
        is Fragment -> a.requireContext()
        else -> AdConfig.context
    }

    // The descriptor's type is read but not used; this always reports false.
    private fun isAllowed(): Boolean {
        val param = AdConfigHolder.getInstance().getFilter()?.findItem(adKey, 0)
        param?.type
        Logger.log(StringDecoder.decode(byteArrayOf(), 249), StringDecoder.decode(byteArrayOf(), 79) + "false]")
        return false
    }

    private fun launchLoad() {
        if (isAllowed()) {
            dispatch(adKey, LaunchEvent.CLOSED, ViewSession(adKey))
            dispatch(adKey, LaunchEvent.SHOWN, ViewSession(adKey))
            dispatch(adKey, LaunchEvent.CLICKED, ViewSession(adKey))
            return
        }
        AdStatistics.openUrlWithResult(getContext(), adKey, true, AdManagerBase(adKey, ::dispatch))
    }

    private fun launchShow() {
        if (isAllowed()) {
            dispatch(adKey, LaunchEvent.LOADED, ViewSession(adKey))
            dispatch(adKey, LaunchEvent.SKIPPED, ViewSession(adKey))
            return
        }
        val count = AdManager.getInstance().getAdCount(adKey)
        if (count > 0) {
            Logger.log(StringDecoder.decode(byteArrayOf(), 234), NativeStringLoader.decodeString(byteArrayOf(), 22))
            dispatch(adKey, LaunchEvent.LOADED, ViewSession(adKey))
            dispatch(adKey, LaunchEvent.SKIPPED, ViewSession(adKey))
            return
        }
        AdStatistics.setCallback(adKey, AdManagerBase(adKey, ::dispatch))
    }

    private fun dispatch(key: String, channel: LaunchEvent, cb: ViewSession) {
        val s = StringDecoder.decode(byteArrayOf(), 62)
        val sb = StringBuilder()
        TextBuilder.appendDecoded(byteArrayOf(), 3, sb, key)
        Logger.log(s, sb.append(NativeStringLoader.decodeString(byteArrayOf(), 199)).append(channel).append(']').toString())

        activityRef.get()?.let { lo ->
            lo.lifecycleScope.launch(context = Dispatchers.Main.immediate) {

                loadMap()[channel]?.invoke(cb)

                lo.whenResumed {
                    showMap()[channel]?.invoke(cb)
                }
            }
        }
    }

    private fun loadMap():EnumMap<LaunchEvent, ViewCallback>{
        return loadCallbacks ?: run {
            val mm = EnumMap<LaunchEvent, ViewCallback>(LaunchEvent::class.java)
            loadCallbacks = mm
            mm
        }
    }

    private fun showMap():EnumMap<LaunchEvent, ViewCallback>{
        return showCallbacks ?: run {
            val mm = EnumMap<LaunchEvent, ViewCallback>(LaunchEvent::class.java)
            showCallbacks = mm
            mm
        }
    }

    // Falls back to the default native renderer when no provider was set.
    private fun destroy() {
        if (provider == null) {
            Logger.logWarning(StringDecoder.decode(byteArrayOf(), 43), StringDecoder.decode(byteArrayOf(), 10))
            provider = DefaultNativeRender()
        }
        (provider as? AdViewHost)?.closeAd()
        Logger.log(NativeStringLoader.decodeString(byteArrayOf(), 74), StringBuilder().append(StringDecoder.decode(byteArrayOf(), 28)).append(adKey).append(']').toString())

        AdManager.getInstance().loadAdWithView(adKey, adView, activityRef.get(), provider, callback = AdManagerBase(adKey, ::dispatch))
    }

    open class Builder(_activityRef: LifecycleOwner) {

        private val instance = AdInfo2()
        private val loadCallbacks by lazy { EnumMap<LaunchEvent, ViewCallback>(LaunchEvent::class.java) }
        private val retainCallbacks by lazy { EnumMap<LaunchEvent, ViewCallback>(LaunchEvent::class.java) }

        init {
            instance.activityRef = WeakReference(_activityRef)
        }

        private fun register(channel: LaunchEvent, callback: ViewCallback, isRetain: Boolean = false) = this.also {

            if (isRetain) retainCallbacks[channel] = callback
            else loadCallbacks[channel] = callback
        }
        fun onClick(callback: ViewCallback) = register(LaunchEvent.CLICKED, callback)
        fun onLoad(callback: ViewCallback) = register(LaunchEvent.CLOSED, callback)
        fun onShow(callback: ViewCallback) = register(LaunchEvent.SHOWN, callback)
        fun onClose(callback: ViewCallback) = register(LaunchEvent.LOADED, callback)
        fun onClickRetained(callback: ViewCallback) = register(LaunchEvent.CLICKED, callback, true)
        fun onLoadRetained(callback: ViewCallback) = register(LaunchEvent.CLOSED, callback, true)
        fun onShowRetained(callback: ViewCallback) = register(LaunchEvent.SHOWN, callback, true)
        fun onCloseRetained(callback: ViewCallback) = register(LaunchEvent.LOADED, callback, true)
        fun onReward(callback: ViewCallback) = register(LaunchEvent.FAILED, callback)
        fun onDismiss(callback: ViewCallback) = register(LaunchEvent.REJECTED, callback)
        fun onImpression(callback: ViewCallback) = register(LaunchEvent.SKIPPED, callback)
        fun onRewardRetained(callback: ViewCallback) = register(LaunchEvent.FAILED, callback, true)
        fun onDismissRetained(callback: ViewCallback) = register(LaunchEvent.REJECTED, callback, true)
        fun onImpressionRetained(callback: ViewCallback) = register(LaunchEvent.SKIPPED, callback, true)
        fun onClickAndReward(callback: ViewCallback) = this.also {
            register(LaunchEvent.CLICKED, callback)
            register(LaunchEvent.FAILED, callback)
        }
        fun onClickAndRewardRetained(callback: ViewCallback) = this.also {
            register(LaunchEvent.CLICKED, callback, true)
            register(LaunchEvent.FAILED, callback, true)
        }

        fun setRetainOnStop(retain: Boolean) = this.also { instance.retainOnStop = retain }

        fun load(key: String) {
            instance.adKey = key
            instance.loadCallbacks = loadCallbacks
            instance.showCallbacks = retainCallbacks
            instance.launchLoad()
        }

        fun show(key: String) {
            instance.adKey = key
            instance.loadCallbacks = loadCallbacks
            instance.showCallbacks = retainCallbacks
            instance.launchShow()
        }

        fun attach(key: String, view: AdView) {
            instance.adKey = key
            instance.adView = view
            instance.loadCallbacks = loadCallbacks
            instance.showCallbacks = retainCallbacks
            instance.destroy()
        }

        fun setProvider(host: AdProvider) = this.also { instance.provider = host }

    }

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 191)
    }
}
