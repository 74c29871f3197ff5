/*
 * Forwards level start, finish and fail calls and named events to the AnalyticsManager singleton,
 * passing level numbers as decimal strings. onEvent takes a fresh header map from HeaderBuilder,
 * adds the caller's parameters, logs a text form of the result and then sends that same map. send
 * reuses onEvent with no parameters.
 */
package app.report.impl

import app.analytics.core.AnalyticsManager
import app.crypto.decodeBase64
import app.crypto3.AppContextHolder
import app.log.singleton.DefaultLogger
import app.report.sender.ReportSink
import app.report.sender.HeaderBuilder
import app.text.TextBuilder
import com.oo.nativeutil.NativeStringLoader

class LevelReporter : ReportSink {

    companion object {
        @JvmField
        val lookupKey: String =
            NativeStringLoader.decodeString(ByteArray(0), 145)
    }

    override fun onLevelStart(level: Int) {
        AnalyticsManager.getInstance().startLevel(level.toString())
    }

    override fun onLevelFinish(level: Int) {
        AnalyticsManager.getInstance().finishLevel(level.toString(), "")
    }


    override fun onLevelFail(level: Int) {
        AnalyticsManager.getInstance().failLevel(level.toString(), "")
    }

    override fun onEvent(eventName: String, params: Map<String, String>) {
        // Device headers are merged with the caller's parameters before sending
        val header: HashMap<String, String> = HeaderBuilder.getInstance().getHeaders(false)
        if (!params.isEmpty()) {
            // A caller key that matches a header key replaces it, so header x=a plus param x=b
            // sends x=b.
            header.putAll(params)
        }
        val text = TextBuilder.begin(eventName)
            .append(decodeBase64(ByteArray(0), 8))
            .append(header)
            .toString()
        DefaultLogger.log(decodeBase64(ByteArray(0), 23), text)
        AnalyticsManager.getInstance().event(AppContextHolder.getContext(), eventName, header)
    }

    override fun send(name: String) {
        // With an empty map, only the header entries are logged and sent.
        onEvent(name, HashMap<String, String>())
    }
}
