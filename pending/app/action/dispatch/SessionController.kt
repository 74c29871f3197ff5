/*
 * Ties one ad load to a BannerAgent and turns load callbacks into Action2 dispatches. A timeout
 * taken from AdConfigHolder for the agent is started as soon as the controller is built, so the
 * countdown runs before any callback arrives. Most callbacks only log. onStop and onTimeout end
 * the session with COMPLETED. onConnected may show the request and cache a NativeAdSlot for the
 * agent.
 */
package app.action.dispatch

import ad.core.overlay.AccountInfo
import ad.core.overlay.AdManager2
import ad.core.overlay.AdRequest
import ads.cache.AdCache
import ads.settings.AdSettings
import app.ads.config.AdConfigHolder
import app.ads.nativeview.Action2
import app.ads.nativeview.NativeAdSlot
import app.crypto.decodeBase64
import app.core.action.dispatch.agent.banner.BannerAgent
import app.log.base.Logger2
import app.sync.task.ViewUtils
import app.text.TextBuilder
import com.oo.nativeutil.NativeStringLoader

open class SessionController(private val agent: BannerAgent) :
    ActionDispatcher(), AdManager2.LoadListener {

    /**
     * The tag is built once per instance from the agent's slot name and closed with a bracket, so
     * every log line from this controller carries it.
     */
    private val logTag = NativeStringLoader.decodeString(byteArrayOf(), 250) + agent.getSlotName() + "]"

    init {
        // The timeout is looked up per agent; the value passed in decides whether any countdown
        // starts.
        val timeout = AdConfigHolder.getInstance().timeoutFor(agent)
        scheduleTimeout(timeout)
    }

    override fun onFailure(adData: AccountInfo?) {
        Logger2.log(AdSettings, logTag, NativeStringLoader.decodeString(byteArrayOf(), 193) + adData?.toJson())
    }

    override fun onStop() {
        val builder = StringBuilder().append(decodeBase64(byteArrayOf(), 249)).append(getElapsedMillis())
        Logger2.log(AdSettings, logTag, TextBuilder.appendDecoded(byteArrayOf(), 58, builder))
        // FAILED is sent only when the session is not already stopped, but COMPLETED is sent
        // either way, and cancelTimer runs only after both dispatches.
        if (!isStopped()) {
            dispatch(Action2.FAILED)
        }
        dispatch(Action2.COMPLETED)
        cancelTimer()
    }

    override fun onEvent(event: AdRequest?, adData: AccountInfo?) {
        Logger2.log(
            AdSettings, logTag,
            NativeStringLoader.decodeString(byteArrayOf(), 109) + ViewUtils.instance.describeRequest(event) + NativeStringLoader.decodeString(byteArrayOf(), 107) + adData?.toJson()
        )
    }

    override fun onPause() {
        val builder = StringBuilder().append(decodeBase64(byteArrayOf(), 116)).append(getElapsedMillis())
        Logger2.log(AdSettings, logTag, TextBuilder.appendDecoded(byteArrayOf(), 180, builder))
    }

    override fun onTimeout() {
        Logger2.log(AdSettings, logTag, NativeStringLoader.decodeString(byteArrayOf(), 229))
        // A timeout reports FAILED through reportEvent with a reason string rather than through
        // dispatch, then completes; unlike onStop it does not call cancelTimer itself.
        reportEvent(Action2.FAILED, decodeBase64(byteArrayOf(), 94))
        dispatch(Action2.COMPLETED)
    }

    override fun onConnected(request: AdRequest?) {
        val builder = StringBuilder()
            .append(decodeBase64(byteArrayOf(), 67))
            .append(getState())
            .append(decodeBase64(byteArrayOf(), 158))
            .append(getElapsedMillis())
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

        // Nothing is shown or cached when the request is null or the agent's type is not allowed.
        if (request != null) {
            val vu = ViewUtils.instance
            if (vu.isCallAllowed(agent.getType())) {
                vu.applyAction(request, Action2.SHOW)
                val slot = NativeAdSlot(agent, request)
                // The slot is stored under the agent's key, not the request.
                AdCache.getInstance().addEntry(agent.getKey(), slot)
            }
        }

        // ERROR is dispatched unless stopped, result and saved are all true; for example, stopped
        // and result true with saved false still dispatches ERROR.
        if (!isStopped() || !isResult() || !isSaved()) {
            dispatch(Action2.ERROR)
        }
    }
}
