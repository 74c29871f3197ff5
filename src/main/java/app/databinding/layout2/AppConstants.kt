package app.databinding.layout2

import android.content.Context

/**
 * The states in which the tab page loaders refuse to load a page (each off until set),
 * and the code of the loader that was last refused under each.
 */
object AppConstants {
    @JvmStatic
    var deviceRefused = false

    @JvmStatic
    var loadingOff = false

    var logLevel = 0
        private set
    var retry = 0
        private set
    var timeout = 0
        private set

    fun isSupported(context: Context): Boolean = deviceRefused

    fun isEnabled(): Boolean = loadingOff

    /** A debug channel build runs in test mode. */
    fun isTestMode(): Boolean = AppSdk.isDebugChannel()

    fun setLogLevel(code: Int) {
        logLevel = code
    }

    fun setRetry(code: Int) {
        retry = code
    }

    fun setTimeout(code: Int) {
        timeout = code
    }
}
