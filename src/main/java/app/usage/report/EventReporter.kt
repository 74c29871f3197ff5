/*
 * Sends analytics events through AnalyticsTracker, either as a bare message or as an event name
 * with an ArrayMap of string parameters. Event names and parameter keys come from decoded strings,
 * except in the fallback and failure reporters, which use literal names. Three reporters are
 * capped per day: each passes its event name to tryRecordDaily. That method reads the DailyCounter
 * count, logs it, and increments it only while it is under the limit. This object holds no state
 * itself, since the counts live in DailyCounter's preferences.
 */
package app.usage.report

import android.content.Context
import androidx.collection.ArrayMap
import app.base.common.AppContextHolder
import app.text.TextBuilder
import app.crypto.StringDecoder
import app.core.ads.tools.EventReporter as AnalyticsTracker
import app.usage.tracking.analytics.log.AnalyticsLogger
import com.oo.nativeutil.NativeStringLoader

object EventReporter {

    private fun getContext(): Context = AppContextHolder.getApplication()

    // Counts the event for today; returns false once the daily limit is reached.
    fun tryRecordDaily(key: String): Boolean {
        val count = DailyCounter.readCount(key)
        val tag = StringDecoder.decode(byteArrayOf(), 227)
        val builder = StringBuilder()
        TextBuilder.appendWithString(byteArrayOf(), 29, builder, key)
        // The log line is written before the limit check, so it records the count even for calls
        // that are then refused.
        AnalyticsLogger.writeLog(tag, TextBuilder.buildWithInt(byteArrayOf(), 207, builder, count))

        // With LIMIT 10, a stored count of 9 passes, is saved as 10 and returns true; the next
        // call the same day reads 10 and returns false without saving.
        if (!DailyCounter.isUnderLimit(count)) return false

        // Saving also stamps today's date, so on a new day the first read gives zero and this
        // stores 1.
        DailyCounter.saveCount(key, count + 1)
        return true
    }

    fun reportTap() {
        val params = ArrayMap<String, String>()
        params.put(StringDecoder.decode(byteArrayOf(), 56), StringDecoder.decode(byteArrayOf(), 83))
        AnalyticsTracker.sendEvent(NativeStringLoader.decode(byteArrayOf(), 76), params)
    }

    fun reportCrash() {
        val event = StringDecoder.decode(byteArrayOf(), 196)
        AnalyticsTracker.sendMessage(event)
    }

    fun reportDefault() {
        val params = ArrayMap<String, String>()
        val paramValue = StringDecoder.decode(byteArrayOf(), 66)
        val paramKey = NativeStringLoader.decode(byteArrayOf(), 130)
        params.put(paramKey, paramValue)
        AnalyticsTracker.sendEvent(StringDecoder.decode(byteArrayOf(), 93), params)
    }

    fun reportRefresh() {
        val event = NativeStringLoader.decode(byteArrayOf(), 195)
        AnalyticsTracker.sendMessage(event)
    }

    fun reportWithValue(value: String) {
        val params = ArrayMap<String, String>()
        val valueKey = StringDecoder.decode(byteArrayOf(), 93)
        params.put(valueKey, value)

        val event = NativeStringLoader.decode(byteArrayOf(), 92)
        AnalyticsTracker.sendEvent(event, params)
        params.clear()
    }

    fun reportBoot() {
        val event = NativeStringLoader.decode(byteArrayOf(), 139)
        AnalyticsTracker.sendMessage(event)
    }

    fun reportPurchase() {
        val event = NativeStringLoader.decode(byteArrayOf(), 189)
        AnalyticsTracker.sendMessage(event)
    }

    fun reportInstall() {
        val params = ArrayMap<String, String>()
        val paramKey = StringDecoder.decode(byteArrayOf(), 55)
        val paramValue = StringDecoder.decode(byteArrayOf(), 123)
        params.put(paramKey, paramValue)

        val event = NativeStringLoader.decode(byteArrayOf(), 0)
        AnalyticsTracker.sendEvent(event, params)
    }

    fun reportLogout() {
        val event = StringDecoder.decode(byteArrayOf(), 36)
        AnalyticsTracker.sendMessage(event)
    }

    fun reportLaunch() {
        val event = StringDecoder.decode(byteArrayOf(), 54)
        AnalyticsTracker.sendMessage(event)
    }

    fun reportPause() {
        val event = StringDecoder.decode(byteArrayOf(), 154)
        AnalyticsTracker.sendMessage(event)
    }

    fun reportResume() {
        val event = StringDecoder.decode(byteArrayOf(), 38)
        AnalyticsTracker.sendMessage(event)
    }

    fun reportSession() {
        val event = NativeStringLoader.decode(byteArrayOf(), 174)
        AnalyticsTracker.sendMessage(event)
    }

    fun reportError() {
        val event = NativeStringLoader.decode(byteArrayOf(), 7)
        AnalyticsTracker.sendMessage(event)
    }

    fun reportShare() {
        val event = StringDecoder.decode(byteArrayOf(), 212)
        AnalyticsTracker.sendMessage(event)
    }

    fun reportScreenView() {
        val event = StringDecoder.decode(byteArrayOf(), 84)
        AnalyticsTracker.sendMessage(event)
    }

    fun reportEventWithParams(name: String, traffic: String) {
        val event = StringDecoder.decode(byteArrayOf(), 186)
        // The event name itself is the counter key, so this event goes out at most LIMIT times a
        // day and refused calls send nothing.
        if (!tryRecordDaily(event)) return

        val params = ArrayMap<String, String>()
        params[NativeStringLoader.decode(byteArrayOf(), 61)] = name
        params[NativeStringLoader.decode(byteArrayOf(), 108)] = traffic
        AnalyticsTracker.sendEvent(event, params)
    }

    fun reportDailyAction(name: String, healthTags: String) {
        val event = NativeStringLoader.decode(byteArrayOf(), 198)
        // This has the same daily cap as reportEventWithParams, keyed by this event's own name and
        // counted separately from it.
        if (!tryRecordDaily(event)) return

        val params = ArrayMap<String, String>()
        params.put(StringDecoder.decode(byteArrayOf(), 179), name)
        params.put(StringDecoder.decode(byteArrayOf(), 51), healthTags)
        AnalyticsTracker.sendEvent(event, params)
    }

    fun reportDailyEvent(name: String, traffic: String) {
        val event = NativeStringLoader.decode(byteArrayOf(), 128)
        // This is also capped per day under its own event name, so its counter is independent of
        // the other two capped reporters.
        if (!tryRecordDaily(event)) return

        val params = ArrayMap<String, String>()
        params.put(StringDecoder.decode(byteArrayOf(), 8), name)
        params.put(StringDecoder.decode(byteArrayOf(), 83), traffic)
        AnalyticsTracker.sendEvent(event, params)
    }

    /**
     * The fallback and failure reporters use literal event names and keys and are not counted
     * against any daily limit.
     */
    fun reportStateFallback() = AnalyticsTracker.sendMessage("state_fallback")

    fun reportSessionFallback() = AnalyticsTracker.sendMessage("session_fallback")

    fun reportStateFailure(reason: String, fallbackReason: String) = reportFailure("state_failure", reason, fallbackReason)

    fun reportSessionFailure(reason: String, fallbackReason: String) = reportFailure("session_failure", reason, fallbackReason)

    /**
     * Both failure reporters share this method, so they send the same reason and fallback keys and
     * differ only in event name.
     */
    private fun reportFailure(event: String, reason: String, fallbackReason: String) {
        val params = ArrayMap<String, String>()
        params["reason"] = reason
        params["fallback"] = fallbackReason
        AnalyticsTracker.sendEvent(event, params)
    }

    /**
     * This is evaluated once, when the object is first initialized.
     */
    @JvmField
    val EVENT_TAG: String = StringDecoder.decode(byteArrayOf(), 0)
}
