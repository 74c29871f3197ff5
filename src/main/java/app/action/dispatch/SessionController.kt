package app.action.dispatch

import ad.core.overlay.AccountInfo
import ad.core.overlay.AdManager2
import ad.core.overlay.AdRequest
import ads.cache.AdCache
import ads.settings.AdSettings
import app.feature.ads.sdk.core.config.AdConfigHolder
import app.ads.nativeview.Action
import app.ads.nativeview.Action2
import app.ads.core.view.action.dispatch.AdError2 as ActionDispatcher
import app.ads.nativeview.NativeAdSlot
import app.crypto.decodeBase64
import app.filter.items.ResourceDescriptor as BannerAgent
import app.log.base.Logger2
import app.sync.task.ViewUtils
import app.text.TextBuilder
import com.oo.nativeutil.NativeStringLoader

open class SessionController(private val agent: BannerAgent) :
    ActionDispatcher(agent.key), AdManager2.LoadListener {

    private val logTag = NativeStringLoader.decodeString(byteArrayOf(), 250) + agent.key + "]"

    init {
        val timeout = AdConfigHolder.getInstance().timeoutFor(agent.type)
        scheduleTimeout(timeout)
    }

    override fun onError(adData: AccountInfo?) {
        Logger2.log(AdSettings, logTag, NativeStringLoader.decodeString(byteArrayOf(), 193) + adData?.toJson())
    }

    override fun onFinish() {
        val builder = StringBuilder().append(decodeBase64(byteArrayOf(), 249)).append(elapsedMillis)
        Logger2.log(AdSettings, logTag, TextBuilder.appendDecoded(byteArrayOf(), 58, builder))
        if (!isStopped()) {
            postEvent(Action2.FAILED)
        }
        postEvent(Action2.DEAD)
        cancelTimer()
    }

    override fun onFailed(event: AdRequest?, adData: AccountInfo?) {
        Logger2.log(
            AdSettings, logTag,
            NativeStringLoader.decodeString(byteArrayOf(), 109) + ViewUtils.describeRequest(event) + NativeStringLoader.decodeString(byteArrayOf(), 107) + adData?.toJson()
        )
    }

    override fun onSuccess() {
        val builder = StringBuilder().append(decodeBase64(byteArrayOf(), 116)).append(elapsedMillis)
        Logger2.log(AdSettings, logTag, TextBuilder.appendDecoded(byteArrayOf(), 180, builder))
    }

    override fun onTimeout() {
        Logger2.log(AdSettings, logTag, NativeStringLoader.decodeString(byteArrayOf(), 229))
        postEvent(Action2.FAILED, decodeBase64(byteArrayOf(), 94))
        postEvent(Action2.DEAD)
    }

    override fun onDismissed(request: AdRequest?) {
        val builder = StringBuilder()
            .append(decodeBase64(byteArrayOf(), 67))
            .append(state)
            .append(decodeBase64(byteArrayOf(), 158))
            .append(elapsedMillis)
        Logger2.log(AdSettings, logTag, TextBuilder.appendDecoded(byteArrayOf(), 244, builder))

        val data = AdManager2.getManager().getAdInfo(request)
        Logger2.log(
            AdSettings, logTag,
            TextBuilder.appendAndBuild(
                StringBuilder()
                    .append(decodeBase64(byteArrayOf(), 245)).append(data)
                    .append(decodeBase64(byteArrayOf(), 14))
                    .append(data?.getPlacementId())
                    .append(NativeStringLoader.decodeString(byteArrayOf(), 6)),
                data?.getSource(), ']'
            )
        )

        if (request != null) {
            val vu = ViewUtils
            if (vu.isCallAllowed(agent.type)) {
                vu.applyAction(request, Action.SHOW)
                val slot = NativeAdSlot(agent, request)
                AdCache.getInstance().addEntry(agent.value, slot)
            }
        }

        if (!isStopped() && !isResult() && !isSaved()) {
            postEvent(Action2.LOADED)
        }
    }
}
