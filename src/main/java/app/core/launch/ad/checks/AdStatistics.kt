package app.core.launch.ad.checks

/** The launcher shortcut types, written from the router that reads them: no constant is named anywhere. */
enum class AdStatistics(val type: String)
