package app.report.sender

import app.core.common.report.header.DislikeListener

/** The device header map sent with each report: fixed headers plus the listener's current values. */
class HeaderBuilder private constructor() {
    private val headers = HashMap<String, String>()
    private var listener: DislikeListener? = null

    @Synchronized
    fun addHeaders(values: Map<String, String>) {
        headers.putAll(values)
    }

    fun setListener(listener: DislikeListener) {
        this.listener = listener
    }

    /** A copy of the headers; without [staticOnly] the listener's current values are added. */
    @Synchronized
    fun getHeaders(staticOnly: Boolean): HashMap<String, String> {
        val result = HashMap(headers)
        if (!staticOnly) listener?.let { result.putAll(it.getReportData()) }
        return result
    }

    companion object {
        private val instanceLazy = lazy { HeaderBuilder() }

        @JvmStatic
        fun getInstance(): HeaderBuilder = instanceLazy.value
    }
}
