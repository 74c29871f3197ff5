package app.ads.nativeview

import app.filter.items.AdSize

/** The states an ad load passes through; the layer's ordinal switches read these positions. [adSize] is what a caller is told. */
enum class Action2(val adSize: AdSize? = null) {
    IDLE,
    QUEUED,
    STARTED,
    LOADED(AdSize.LOADED),
    CANCELLED,
    IMPRESSION(AdSize.SHOWN),
    CLICKED(AdSize.CLICKED),
    PAUSED,
    CLOSED(AdSize.CLOSED),
    FAILED(AdSize.ERROR),
    FILTERED(AdSize.REJECTED),
    DEAD(AdSize.CLOSED),
    // BannerAgent's skip and reward notices; the base's ordinal switch has no place for them.
    SKIPPED(AdSize.SKIPPED),
    REWARDED;

    fun isAtLeast(other: Action2): Boolean = ordinal >= other.ordinal
}
