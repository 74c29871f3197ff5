package app.launcher

/** The result kinds an ad placement reports to its caller (AdManagerBase forwards them). */
enum class AdSource {
    REJECTED,
    SHOWN,
    CLOSED,
    CLICKED,
    LOADED,
    FAILED,
    SKIPPED
}
