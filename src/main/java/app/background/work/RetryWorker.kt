/*
 * Schedules a repeating session refresh. The delay before each run comes from a persisted sync
 * result and a six-hour window read from settings. Each run refreshes the session and, from the
 * second run on, also refreshes a fetched label first. The companion's stateHolder and runCount
 * are shared by every instance: onSyncResult replaces the stored result, and onCompleted counts
 * finished runs, which changes what run does next.
 */
package app.background.work

import app.crypto.decodeBase64
import app.lazy.work.BaseTask
import app.prefs.store2.PrefsKt.getSerializable
import app.prefs.store2.PrefsKt.putSerializable
import app.text.TextBuilder
import app.background.work.SyncResult as AdConfig

class RetryWorker : BaseTask() {

    companion object RetryWorkerCompanion {
        const val SIX_HOURS_MS = 6 * 60 * 60 * 1000L
        private const val FIVE_MINUTES_MS = 5 * 60 * 1000L
        @JvmField
        val lookupKeyA = com.oo.nativeutil.NativeStringLoader.decodeString(byteArrayOf(), 83)
        @JvmField
        val lookupKeyB = com.oo.nativeutil.NativeStringLoader.decodeString(byteArrayOf(), 251)
        /**
         * Starts from the stored result, or from AdConfig(0L, true) when none is stored, so a
         * fresh install counts as successful at time 0.
         */
        var stateHolder: AdConfig = getSerializable(decodeBase64(byteArrayOf(), 134), AdConfig::class.java) ?: AdConfig(0L, true)
            set(value) {
                field = value
                // Every change is stored right away.
                putSerializable(com.oo.nativeutil.NativeStringLoader.decodeString(byteArrayOf(), 76), value)
            }
        /**
         * Counts completions reported through onCompleted; run reads it to tell the first run (0)
         * from later ones.
         */
        var runCount = 0

        fun onSyncResult(result: AdConfig) {
            stateHolder = result
        }
    }

    private fun getSixHoursMillis(): Long {
        // Reads the window in seconds, with 21,600 (six hours) as the fallback, then converts it
        // to milliseconds.
        val sixHours = app.names.resolve.SettingsReader.getLongFallbackE(6 * 60 * 60L)
        return sixHours * 1000L
    }

    override fun getTag(): String = com.oo.nativeutil.NativeStringLoader.decodeString(byteArrayOf(), 0b01011111 xor 0b00001010)

    override fun getDelayMillis(attempt: Int): Long {
        val sixHoursMillis = getSixHoursMillis()
        val lastRun = stateHolder.timeMillis
        val pending = stateHolder.success
        val retryTag = decodeBase64(byteArrayOf(), 71)
        val messageBuilder = StringBuilder()
        
        TextBuilder.StringBuilderUtil.appendLabelBoolean(byteArrayOf(), 210, messageBuilder, pending)
        TextBuilder.StringBuilderUtil.appendLabelLong(byteArrayOf(), 88 - 17, messageBuilder, lastRun)
        
        messageBuilder.append(com.oo.nativeutil.NativeStringLoader.decodeString(byteArrayOf(), 181)).append(sixHoursMillis)
        
        app.signature.SettingsStore.log(retryTag, messageBuilder.toString())
        
        // With success true, lastRun 600,000 and a 21,600,000 window, the delay is 21,000,000.
        // When success is false or lastRun exceeds the window, the delay is five minutes
        // (300,000).
        return if (pending && lastRun <= sixHoursMillis) sixHoursMillis - lastRun else FIVE_MINUTES_MS
    }

    override fun onCompleted(success: Boolean) {
        runCount++
    }

    public override suspend fun run(): Boolean {
        app.signature.SettingsStore.log(
            com.oo.nativeutil.NativeStringLoader.decodeString(byteArrayOf(), 22),
            com.oo.nativeutil.NativeStringLoader.decodeString(byteArrayOf(), 128) + runCount
        )
        // On the first run, before any completion is counted, the label refresh is skipped and the
        // session refresh gets false.
        if (runCount > 0) {
            val fetchLabel = app.databinding9.NavHelper.navigate<app.fetch.FetchLabel>(
                decodeBase64(byteArrayOf(), 190)
            ) as app.fetch.FetchLabel?
            fetchLabel?.refresh()
        }
        return app.session.repository.SessionRepository.getInstance().forceRefreshSession(runCount > 0)
    }
}
