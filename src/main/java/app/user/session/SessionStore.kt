package app.user.session

import retrofit2.HttpException as AdSource
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.common.AppContextHolder
import app.base.common.core.util.log.Logger
import app.network.util.MetaDataReader
import app.crypto.StringDecoder
import app.databinding.layout2.AppSdk
import app.core.ads.tools.EventReporter
import app.attribution.api.AttributionFlags
import app.attribution.api.ServiceHolder
import app.cache.spread.SpreadResult
import app.attribution.settings.DeviceIdProvider
import com.oo.nativeutil.NativeStringLoader
import com.tencent.mmkv.MMKV
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object SessionStore {

    private val gson by lazy { AppContextHolder.getDelegate().gson }
    private val cache by lazy { MMKV.mmkvWithID(StringDecoder.decodeBase64(byteArrayOf(), 17)) }
    private val sessionKey = StringDecoder.decodeBase64(byteArrayOf(), 37)

    private val sessionLiveData = MutableLiveData<SpreadResult?>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val liveSession: LiveData<SpreadResult?>
        get() = sessionLiveData

    val mmkv: MMKV get() = cache

    val logger: Logger.LogWriter
        get() = Logger.getLogWriter(NativeStringLoader.decodeString(byteArrayOf(), 77))

    fun isResultMatch(data: SpreadResult?): Boolean {
        return data?.info?.result == StringDecoder.decodeBase64(byteArrayOf(), 58)
    }

    private fun readSpread(): SpreadResult? {
        val json = cache.getString(NativeStringLoader.decodeString(byteArrayOf(), 36), "")
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson(json, SpreadResult::class.java)
        } catch (_: Exception) {
            null
        }
    }

    suspend fun fetchSession(): SpreadResult? {
        val resolved = readSpread() ?: loadSession()
        withContext(Dispatchers.Main) {
            sessionLiveData.value = resolved
        }
        return resolved
    }

    private suspend fun loadSession(): SpreadResult? = withContext(Dispatchers.Default) {
        try {
            val meta = MetaDataReader.readMetaData(
                AppContextHolder.getApplication(), NativeStringLoader.decodeString(byteArrayOf(), 181), ""
            )
            var devicePrimary = DeviceIdProvider.INSTANCE.getDeviceId()
            val oaid = AppSdk.getOaid()
            val channelId = AppSdk.getChannelId()
            // Without a device id fall back to the OAID and channel id; without an OAID as well use the channel id
            var deviceIdentifier = devicePrimary
            if (devicePrimary.isEmpty()) {
                deviceIdentifier = oaid
                devicePrimary = channelId
            }
            if (deviceIdentifier.isEmpty()) {
                deviceIdentifier = channelId
            }
            val result = ServiceHolder.getService().queryAttribution(
                meta, NativeStringLoader.decodeString(byteArrayOf(), 236),
                deviceIdentifier.uppercase(Locale.ROOT), devicePrimary.uppercase(Locale.ROOT),
                if (oaid.isEmpty()) null else oaid.uppercase(Locale.ROOT)
            )
            if (result.info?.result == StringDecoder.decodeBase64(byteArrayOf(), 210) || result.info?.result == NativeStringLoader.decodeString(byteArrayOf(), 71)) {
                val status = if (result.info?.result == NativeStringLoader.decodeString(byteArrayOf(), 78))
                        StringDecoder.decodeBase64(byteArrayOf(), 70) else NativeStringLoader.decodeString(byteArrayOf(), 150)
                EventReporter.reportEvent(
                    StringDecoder.decodeBase64(byteArrayOf(), 168),
                    mapOf(StringDecoder.decodeBase64(byteArrayOf(), 102) to status)
                )
                // Only these results are stored for later restores
                cache.putString(NativeStringLoader.decodeString(byteArrayOf(), 28), gson.toJson(result))
            }
            result
        } catch (e: Exception) {
            when (e) {
                is AdSource -> AttributionFlags.INSTANCE.markShown(e.code())
            }
            null
        }
    }

    fun restoreSession(): Boolean {
        val stored = readSpread() ?: return false
        scope.launch { sessionLiveData.value = stored }
        return true
    }
}
