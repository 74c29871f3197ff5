package app.ads.nativeview

/** The states an ad load passes through; the layer's ordinal switches read these positions. */
enum class Action2 {
    IDLE,
    QUEUED,
    STARTED,
    LOADED,
    CANCELLED,
    IMPRESSION,
    CLICKED,
    PAUSED,
    CLOSED,
    FAILED,
    FILTERED,
    DEAD
}
