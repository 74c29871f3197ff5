package app.core.action.dispatch.agent.banner

import ad.core.overlay.AccountInfo as AdError2
import ad.core.overlay.AdManager2
import ad.core.overlay.AdRequest
import app.ads.nativeview.Action2 as AdEvent
import app.ads.core.view.action.dispatch.AdError2 as ActionDispatcher
import app.core.util.log.channel.main.LogChannel
import app.log.base.Logger2.Companion.log
import app.text.builder.simple.BuilderDecoder
import app.crypto.TextDecoder
import app.crypto.StringDecoder

/**
 * Forwards show callbacks to the dispatcher as events, logging each one with the elapsed time.
 */
open class BannerAgent(private val name: String) : ActionDispatcher(name), AdManager2.ShowListener {

    private val tag = StringDecoder.decode(byteArrayOf(), 169) + name + "]"

    override fun onAdShow(request: AdRequest?) {
        log(LogChannel.DEFAULT, tag, BuilderDecoder.appendAndBuild(byteArrayOf(), 150, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 124)).append(elapsedMillis)))
        postEvent(AdEvent.IMPRESSION)
    }

    override fun onShowError(error: AdError2?) {
        log(LogChannel.DEFAULT, tag, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 136)).append(elapsedMillis).append(StringDecoder.decode(byteArrayOf(), 77)).append(error?.toJson()).toString())
        // A failure is only reported while the agent is not yet created
        if (!isCreated()) postEvent(AdEvent.FAILED)
    }

    fun notifyClosed(reason: String = TextDecoder.decode(byteArrayOf(), 191)) {
        log(LogChannel.DEFAULT, tag, BuilderDecoder.appendAndBuild(byteArrayOf(), 51, StringBuilder().append(TextDecoder.decode(byteArrayOf(), 196)).append(elapsedMillis)))
        postEvent(AdEvent.CLOSED, reason)
    }

    override fun onAdClick(request: AdRequest?) {
        log(LogChannel.DEFAULT, tag, BuilderDecoder.appendAndFinish(byteArrayOf(), 148, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 115)).append(elapsedMillis)))
        postEvent(AdEvent.CLICKED)
    }

    fun notifySkipped(reason: String = StringDecoder.decode(byteArrayOf(), 197)) {
        log(LogChannel.DEFAULT, tag, BuilderDecoder.appendAndFinish(byteArrayOf(), 21, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 14)).append(elapsedMillis)))
        postEvent(AdEvent.SKIPPED, reason)
    }

    override fun onReward(request: AdRequest?) {
        log(LogChannel.DEFAULT, tag, BuilderDecoder.appendAndBuild(byteArrayOf(), 146, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 228)).append(elapsedMillis)))
        postEvent(AdEvent.REWARDED)
    }

    override fun onAdClose(request: AdRequest?) {
        log(LogChannel.DEFAULT, tag, BuilderDecoder.appendAndFinish(byteArrayOf(), 40, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 119)).append(elapsedMillis)))
        postEvent(AdEvent.CLOSED)
    }

    override fun onSkip() {
        log(LogChannel.DEFAULT, tag, BuilderDecoder.appendAndBuild(byteArrayOf(), 45, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 60)).append(elapsedMillis)))
        postEvent(AdEvent.SKIPPED, TextDecoder.decode(byteArrayOf(), 249))
    }

    override fun onRenderError(request: AdRequest?, error: AdError2?) {
        log(LogChannel.DEFAULT, tag, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 232)).append(elapsedMillis).append(TextDecoder.decode(byteArrayOf(), 99)).append(error?.toJson()).toString())
        if (!isCreated()) postEvent(AdEvent.FAILED)
    }
}
