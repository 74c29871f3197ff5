/*
 * Holds no state and reaches no ad service, so its methods may be called in any order and each
 * answers the same way every time. sendEvent and createSession hand the caller an AdSize.ERROR
 * result through the callback before they return. createLoader returns an error LiveResult, and
 * getEventCount returns zero. The app and session hooks, logScreen and trackEvent only pass a pair
 * of decoded strings to AdSettings.log, and trackEvent then returns true.
 */
package app.ad.model

import android.content.Context
import app.sdk.core.ads.manager.model.TaggedValue
import app.filter.items.AdSize
import app.filter.items.ViewSession
import ads.settings.AdSettings
import app.sdk.core.ads.manager.view.AdView
import app.sdk.core.ads.manager.view.Attachable
import app.sdk.core.livedata.LiveResult
import app.livedata.ResultCallback
import app.crypto.TextDecoder.decode as decodeText
import com.oo.nativeutil.NativeStringLoader

/**
 * Implementation that only logs its calls and answers each request with a fixed status and message.
 */
class Presenter : DislikeListener {
    /**
     * The callback runs synchronously, so a caller sees the error result before it gets the false
     * return value.
     */
    override fun sendEvent(viewSession: ViewSession, callback: ResultCallback<TaggedValue<ViewSession>>): Boolean {
        callback.accept(TaggedValue(viewSession, AdSize.ERROR, decodeText(byteArrayOf(), 69))); return false
    }

    /**
     * The livedata argument is never read; every call returns a new error result with the same
     * decoded message.
     */
    override fun createLoader(context: Context, livedata: String): LiveResult<ViewSession> {
        return LiveResult.error(message = NativeStringLoader.decodeString(byteArrayOf(), 171))
    }

    override fun onInstall() {
        AdSettings.log(NativeStringLoader.decodeString(byteArrayOf(), 44), decodeText(byteArrayOf(), 62))
    }

    /**
     * Returns 0 for every eventName, including names that trackEvent was given.
     */
    override fun getEventCount(eventName: String): Int {
        return 0
    }

    override fun onAppForeground() {
        AdSettings.log(NativeStringLoader.decodeString(byteArrayOf(), 232), decodeText(byteArrayOf(), 218))
    }

    override fun logScreen(screenName: String) {
        AdSettings.log(NativeStringLoader.decodeString(byteArrayOf(), 101), decodeText(byteArrayOf(), 145))
    }

    override fun onAppBackground() {
        AdSettings.log(decodeText(byteArrayOf(), 130), NativeStringLoader.decodeString(byteArrayOf(), 225))
    }

    /**
     * Returns true whatever eventName is, even though only a fixed log line is written.
     */
    override fun trackEvent(eventName: String): Boolean {
        AdSettings.log(decodeText(byteArrayOf(), 205), decodeText(byteArrayOf(), 243)); return true
    }

    override fun onSessionStart() {
        AdSettings.log(decodeText(byteArrayOf(), 8), NativeStringLoader.decodeString(byteArrayOf(), 188))
    }

    override fun onSessionStop() {
        AdSettings.log(NativeStringLoader.decodeString(byteArrayOf(), 99), NativeStringLoader.decodeString(byteArrayOf(), 18))
    }

    /**
     * adView is not used; the callback fires first, and then null is returned, so no Attachable is
     * ever produced.
     */
    override fun createSession(viewSession: ViewSession, adView: AdView, callback: ResultCallback<TaggedValue<ViewSession>>): Attachable? {
        callback.accept(TaggedValue(viewSession, AdSize.ERROR, NativeStringLoader.decodeString(byteArrayOf(), 61))); return null
    }
    companion object {
        @JvmField
        val TAG: String = decodeText(byteArrayOf(), 86)

        @JvmField
        val NAME: String = NativeStringLoader.decodeString(byteArrayOf(), 170)
    }

}
