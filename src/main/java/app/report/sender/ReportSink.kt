package app.report.sender

import app.core.ads.tools.EventReporter

/** Sends a one-off report event through the app's event reporter. */
class ReportSink private constructor() {
    fun send(event: String) {
        EventReporter.sendMessage(event)
    }

    companion object {
        private val instanceLazy = lazy { ReportSink() }

        @JvmStatic
        fun getInstance(): ReportSink = instanceLazy.value
    }
}
