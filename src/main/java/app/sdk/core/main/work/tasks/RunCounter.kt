package app.sdk.core.main.work.tasks

import app.cache.room.PrefsStore

/** How many times the counted session task has run, kept in the app's preferences. */
object RunCounter {
    private const val KEY = "run_count"

    @JvmStatic
    fun getRunCount(): Int = PrefsStore.getInt(KEY, 0)

    @JvmStatic
    fun setRunCount(count: Int) {
        PrefsStore.putInt(KEY, count)
    }
}
