/*
 * Runs a periodic ad start-up task: each run creates and starts the ad manager, writes a log
 * entry, and records the run time both in memory and in preferences. The delay between runs
 * depends on the current ad configuration, which supplies an interval in seconds only when its
 * live value is of the default type.
 */
package app.background.work

import app.feature.ads.sdk.core.config.AdConfigHolder
import app.ads.manager.AdManager
import app.logging.Logger2
import app.crypto.decodeBase64
import app.lazy.work.BaseTask

class SyncWorker2 : BaseTask() {

    companion object SyncWorkerCompanion {
        private const val ONE_HOUR_MS = 1 * 60 * 60 * 1000L
        private const val FIVE_MINUTES_MS = 5 * 60 * 1000L
        @JvmField
        val lookupKeyA = decodeBase64(byteArrayOf(), 229)
        @JvmField
        val lookupKeyB = decodeBase64(byteArrayOf(), 47)
    }

    private var lastRunMillis = 0L

    private fun loadLastRunMillis(): Long {
        return app.prefs.store2.PrefsKt.getLong(decodeBase64(byteArrayOf(), 87), 0L)
    }

    private fun setLastRunMillis(value: Long) {
        lastRunMillis = value
        app.prefs.store2.PrefsKt.putLong(decodeBase64(byteArrayOf(), 227), value)
    }

    override fun getTag(): String = com.oo.nativeutil.NativeStringLoader.decodeString(byteArrayOf(), 92 + 54)

    /**
     * For example, a selectedIndex of 1,800 gives 1,800,000 ms, while a missing or non-default
     * live value gives five minutes.
     */
    override fun getDelayMillis(attempt: Int): Long {
        val adConfig = AdConfigHolder
        val liveValue = adConfig.current.getLiveValue().value
        return if (liveValue != null && liveValue.isDefaultType()) {
            // The configured interval is given in seconds; one hour when it is missing.
            val filter = adConfig.current.getFilter()
            val seconds = filter?.selectedIndex
            if (seconds != null) seconds * 1000L else ONE_HOUR_MS
        } else {
            FIVE_MINUTES_MS
        }
    }

    public override suspend fun run(): Boolean {
        AdManager.getInstance().create()
        AdManager.getInstance().onStart()
        Logger2.LogWriter.write(decodeBase64(byteArrayOf(), 199), decodeBase64(byteArrayOf(), 249))
        // The time is stored after the ad manager calls, so it is only recorded for a run that got
        // through them.
        setLastRunMillis(System.currentTimeMillis())
        return true
    }
}
