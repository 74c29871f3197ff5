package app.ads

import app.sdk.ActivityLauncher

/** Dislike handling of ads; takes the launch settings at start. */
class DislikeListener private constructor() {
    var settings: ActivityLauncher.Settings? = null
        private set

    fun setSettings(settings: ActivityLauncher.Settings) {
        this.settings = settings
    }

    companion object {
        private val listener by lazy { DislikeListener() }

        @JvmStatic
        fun getInstance(): DislikeListener = listener
    }
}
