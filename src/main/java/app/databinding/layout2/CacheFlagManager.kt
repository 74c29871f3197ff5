package app.databinding.layout2

/** The cache flag handed to the ad settings at start (off until set). */
object CacheFlagManager {
    @JvmStatic
    var isActive = false
}
