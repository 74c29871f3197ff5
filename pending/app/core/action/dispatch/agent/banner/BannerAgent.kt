/*
 * Turns AdManager2.ShowListener callbacks into ActionDispatcher events under a tag that names the
 * agent. shown, click, reward and close emit plain events. The SDK's skip and the caller-driven
 * notifyClosed and notifySkipped emit events that carry a reason string. Error callbacks emit
 * FAILED only while isCreated() is false; once it becomes true they are only logged. No state is
 * kept beyond the tag.
 */
package app.core.action.dispatch.agent.banner

import app.ad.core.overlay.AdError2
import ad.core.overlay.AdManager2
import app.config.ad.AdRequest
import ad.core.overlay.AdRequest.AdEvent
import app.core.util.log.channel.main.LogChannel
import app.core.util.log.output.log
import app.text.builder.simple.BuilderDecoder
import app.crypto.TextDecoder
import app.crypto.StringDecoder

/**
 * Forwards show callbacks to the dispatcher as events, logging each one with the elapsed time.
 */
open class BannerAgent(private val name: String) : ActionDispatcher(), AdManager2.ShowListener {

    /**
     * Built once at construction, so every log line from this agent carries the same name.
     */
    private val tag = StringDecoder.decode(byteArrayOf(), 169) + name + "]"

    override fun onAdShow(request: AdRequest?) {
        log(LogChannel.DEFAULT, tag, BuilderDecoder.appendAndBuild(byteArrayOf(), 150, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 124)).append(getElapsedMillis())))
        emit(AdEvent.SHOWN)
    }

    override fun onShowError(error: AdError2?) {
        // A null error makes the appended value the text "null", because StringBuilder appends
        // null that way.
        log(LogChannel.DEFAULT, tag, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 136)).append(getElapsedMillis()).append(StringDecoder.decode(byteArrayOf(), 77)).append(error?.describe()).toString())
        // A failure is only reported while the agent is not yet created
        if (!isCreated()) emit(AdEvent.FAILED)
    }

    /**
     * The default reason is decoded afresh on each call that omits the argument.
     */
    fun notifyClosed(reason: String = TextDecoder.decode(byteArrayOf(), 191)) {
        log(LogChannel.DEFAULT, tag, BuilderDecoder.appendAndBuild(byteArrayOf(), 51, StringBuilder().append(TextDecoder.decode(byteArrayOf(), 196)).append(getElapsedMillis())))
        // Unlike onAdClose, this CLOSED event carries a reason, so consumers can tell a close
        // reported through this method from one reported by the SDK.
        emitWithMessage(AdEvent.CLOSED, reason)
    }

    override fun onAdClick(request: AdRequest?) {
        log(LogChannel.DEFAULT, tag, BuilderDecoder.appendAndFinish(byteArrayOf(), 148, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 115)).append(getElapsedMillis())))
        emit(AdEvent.CLICKED)
    }

    fun notifySkipped(reason: String = StringDecoder.decode(byteArrayOf(), 197)) {
        log(LogChannel.DEFAULT, tag, BuilderDecoder.appendAndFinish(byteArrayOf(), 21, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 14)).append(getElapsedMillis())))
        // The reason defaults to a decoded string, so SKIPPED always carries a message even when
        // the caller passes none.
        emitWithMessage(AdEvent.SKIPPED, reason)
    }

    override fun onReward(request: AdRequest?) {
        log(LogChannel.DEFAULT, tag, BuilderDecoder.appendAndBuild(byteArrayOf(), 146, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 228)).append(getElapsedMillis())))
        emit(AdEvent.REWARDED)
    }

    override fun onAdClose(request: AdRequest?) {
        log(LogChannel.DEFAULT, tag, BuilderDecoder.appendAndFinish(byteArrayOf(), 40, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 119)).append(getElapsedMillis())))
        // Emits CLOSED with no message; notifyClosed is the path that attaches a reason.
        emit(AdEvent.CLOSED)
    }

    override fun onSkip() {
        log(LogChannel.DEFAULT, tag, BuilderDecoder.appendAndBuild(byteArrayOf(), 45, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 60)).append(getElapsedMillis())))
        // An SDK-reported skip always carries the same fixed reason string, unlike notifySkipped,
        // whose reason the caller chooses.
        emitWithMessage(AdEvent.SKIPPED, TextDecoder.decode(byteArrayOf(), 249))
    }

    override fun onRenderError(request: AdRequest?, error: AdError2?) {
        log(LogChannel.DEFAULT, tag, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 232)).append(getElapsedMillis()).append(TextDecoder.decode(byteArrayOf(), 99)).append(error?.describe()).toString())
        // Uses the same isCreated gate as onShowError, so a render failure after creation is only
        // logged.
        if (!isCreated()) emit(AdEvent.FAILED)
    }
}
