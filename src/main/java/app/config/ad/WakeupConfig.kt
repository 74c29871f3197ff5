package app.config.ad

import com.google.gson.annotations.SerializedName as JsonName

class WakeupConfig {

    @JsonName("wkPakList")
    var pakList: List<String>? = null

    @JsonName("wkInterval")
    var interval: String = ""

    @Transient
    private var cachedInterval: Long = -1

    /**
     * Gets the parsed interval, defaulting to 300 when it is missing or not positive.
     */
    fun getIntervalSeconds(): Long {
        if (cachedInterval < 0) {
            cachedInterval = interval.toLongOrNull() ?: 0
        }
        if (cachedInterval <= 0) {
            cachedInterval = 300
        }
        return cachedInterval
    }

    fun setIntervalSeconds(seconds: Long) {
        cachedInterval = seconds
    }
}
