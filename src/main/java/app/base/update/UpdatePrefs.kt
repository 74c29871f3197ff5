package app.base.update

/** Preference keys under which SessionTracker keeps the launch count and the first launch time. */
class UpdatePrefs private constructor() {
    val countKey: String = "launch_count"
    val timestampKey: String = "launch_timestamp"

    companion object {
        @JvmField
        val instance = UpdatePrefs()

        /** The config setting that switches the update prompt on (on when unset). */
        @JvmStatic
        fun getFlagKey(): String = "update_enabled"

        /** The label the ad prompt dialog's event log starts with. */
        @JvmStatic
        fun getStatus(): String = "prompt_event"

        /** TimedSyncWorker's log tag, its step key, its last-run key and its log labels. */
        @JvmStatic
        fun getWorkerTag(): String = "timed_sync"
        @JvmStatic
        fun getStepKey(): String = "timed_sync_step"
        @JvmStatic
        fun getLastRunKey(): String = "timed_sync_last_run"
        @JvmStatic
        fun getNextRunLabel(): String = "next run:"
        @JvmStatic
        fun getStartLabel(): String = "start"

        @JvmStatic
        fun loadTag(): String = UpdatePrefs::class.java.simpleName
    }
}
