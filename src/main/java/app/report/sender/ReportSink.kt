package app.report.sender

import app.report.impl.LevelReporter

/** Where level steps and one-off report events go; the app's own sink is LevelReporter. */
interface ReportSink {
    fun onLevelStart(level: Int)

    fun onLevelFinish(level: Int)

    fun onLevelFail(level: Int)

    fun onEvent(eventName: String, params: Map<String, String>)

    fun send(name: String)

    companion object {
        private val instanceLazy = lazy<ReportSink> { LevelReporter() }

        @JvmStatic
        fun getInstance(): ReportSink = instanceLazy.value
    }
}
