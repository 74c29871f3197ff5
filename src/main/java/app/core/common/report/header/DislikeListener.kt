package app.core.common.report.header

/** Hands HeaderBuilder the report values that change while the app runs. */
interface DislikeListener {
    fun getReportData(): Map<String, String>
}
