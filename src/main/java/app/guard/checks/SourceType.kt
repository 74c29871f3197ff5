package app.guard.checks

/** Where [resolveSource] takes its value from. */
enum class SourceType {
    SESSION
}
