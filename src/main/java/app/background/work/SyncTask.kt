package app.background.work

import app.crypto.decodeBase64
import app.sdk.core.main.facade.AppInfoFacade
import app.lazy.work.BaseTask
import app.log.base.Logger2
import app.names.resolve.SettingsReader
import app.prefs.store2.PrefsKt.getSerializable
import app.prefs.store2.PrefsKt.putSerializable
import app.session.repository.SessionRepository
import app.signature.SettingsStore
import app.util.text.builder.StringBuilderUtil
import com.oo.nativeutil.NativeStringLoader
import app.background.work.SyncResult as AdConfig

class SyncTask : BaseTask() {

    companion object Holder {
        /** 默认刷新间隔（6小时） */
        const val SIX_HOURS_MS = 6 * 60 * 60 * 1000L

        /** 单次刷新间隔（5分钟） */
        const val FIVE_MINUTES_MS = 5L * 60 * 1000L

        /** 持久化的上次刷新状态 */
        private var cachedState: AdConfig =
            getSerializable(
                decodeBase64(byteArrayOf(), 247),
                AdConfig::class.java
            ) ?: AdConfig(0L, true)

        @JvmField
        val TAG3: String = decodeBase64(byteArrayOf(), 180)

        @JvmField
        val PREF_NAME: String = NativeStringLoader.decodeString(byteArrayOf(), 6);

        private var runCount = 0

        fun onSyncResult(state: AdConfig) {
            cachedState = state
            putSerializable(
                NativeStringLoader.decodeString(byteArrayOf(), 190),
                state
            )
        }

        fun load(): AdConfig = cachedState
    }


    /**
     * 状态标记为真且时间未超过间隔时，按间隔剩余时间延迟，否则固定为5分钟
     */
    override fun getDelayMillis(count: Int): Long {
        val interval = eternalInitInterval
        val timestamp = cachedState.timeMillis
        val failed = cachedState.success
        val logTag = NativeStringLoader.decodeString(byteArrayOf(), 214)
        val builder = StringBuilder()
        StringBuilderUtil.appendBoolean(byteArrayOf(), 220, builder, failed)
        StringBuilderUtil.appendLong(byteArrayOf(), 223, builder, timestamp)
        Logger2.info(
            SettingsStore,
            logTag,
            builder.append(NativeStringLoader.decodeString(byteArrayOf(), 188)).append(interval).toString()
        )
        return if (failed) {
            // 超过间隔时固定5分钟，否则按剩余时间延迟
            if (timestamp > interval) FIVE_MINUTES_MS else interval - timestamp
        } else {
            FIVE_MINUTES_MS
        }
    }

    override fun getTag(): String = NativeStringLoader.decodeString(byteArrayOf(), 219);

    override fun onCompleted(state: Boolean) {
        runCount += 1
    }

    override suspend fun run(): Boolean {
        Logger2.info(SettingsStore, NativeStringLoader.decodeString(byteArrayOf(), 187), NativeStringLoader.decodeString(byteArrayOf(), 72) + runCount)
        return SessionRepository.getInstance().refreshIfStale(runCount > 0)
    }

    override fun shouldRetry(): Boolean {
        return AppInfoFacade.provider != null && !AppInfoFacade.shouldIntercept()
    }


    /**
     * 刷新间隔（毫秒），默认6小时
     */
    private val eternalInitInterval: Long
        get() = SettingsReader.getLongFallbackB(SIX_HOURS_MS / 1000) * 1000
}
