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

        @JvmStatic
        fun loadTag(): String = UpdatePrefs::class.java.simpleName
    }
}
