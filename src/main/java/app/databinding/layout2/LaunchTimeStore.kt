package app.databinding.layout2

import app.assetloader.KeyValueStore

/** Keeps the time the user agreed to the terms, set when the agreement dialog is confirmed. */
object LaunchTimeStore {
    private const val KEY = "agreement_launch_time"

    fun setLaunchTime(time: Long) {
        KeyValueStore.putLong(KEY, time)
    }
}
