package app.device.identity

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.core.AnalyticsManager
import app.ads.bridge.AdSdkBridge
import app.config.remote.RemoteConfig
import app.config.xml.PromoConfig
import app.crypto.StringDecoder
import app.databinding.layout2.AppSdk
import app.core.ads.tools.EventReporter
import app.sdk.core.main.appinfo.AppInfoBase
import app.databinding9.AdStatistics
import app.databinding9.label.FetchLabel
import app.device.region.RegionInfo
import app.net.http.logging.interceptor.LogUtils
import app.model3.ApiResponse
import app.names.resolve.PermissionSettings
import app.startup.cacheLazy
import app.user.session.SessionStore
import app.sdk.analytics.device.DeviceInfo
import com.oo.nativeutil.NativeStringLoader
import com.solvonix.StringResolver
import java.util.concurrent.atomic.AtomicBoolean

class DeviceIdentityProvider : AppInfoBase() {

    private var appContext: Context? = null
    private val initialized = AtomicBoolean(false)

    private var cachedFirstId: String = ""
    private var cachedSecondId: String = ""

    private val supportedLiveData = MutableLiveData<Boolean>()
    private val resultLiveData = MutableLiveData<ApiResponse<PermissionSettings>>()

    private fun registerCallbacks() {
        AdSdkBridge.getInstance().addLogCallback { first, second ->
            val resolvedId = DeviceInfo.resolveDeviceId()
            cachedFirstId = resolvedId ?: ""
            val storedKey = DeviceInfo.getStoredDeviceKey()
            cachedSecondId = storedKey ?: ""

            val valid = cachedFirstId.isNotEmpty()
                && cachedFirstId != StringDecoder.decodeBase64(byteArrayOf(), 116)
                && cachedFirstId != StringDecoder.decodeBase64(byteArrayOf(), 226)

            LogUtils.log(StringDecoder.decodeBase64(byteArrayOf(), 130) + cachedFirstId + StringDecoder.decodeBase64(byteArrayOf(), 18) + cachedSecondId + NativeStringLoader.decodeString(byteArrayOf(), 138) + valid)

            // Only set the flag while it is unset or false
            if (getConsentLiveData().value == null || getConsentLiveData().value == false) {
                getConsentLiveData().postValue(valid)
            }

            val labelData = AdStatistics.getByKey(StringDecoder.decodeBase64(byteArrayOf(), 98)) as FetchLabel?
            if (labelData != null) {
                labelData.id = cachedFirstId
            }

            val eventData = HashMap<String, String>()
            eventData[StringDecoder.decodeBase64(byteArrayOf(), 34)] = cachedFirstId
            eventData[StringDecoder.decodeBase64(byteArrayOf(), 64)] = valid.toString()
            EventReporter.reportEvent(StringDecoder.decodeBase64(byteArrayOf(), 140), eventData)
        }

        SessionStore.sessionLiveData.observeForever { cacheResult ->
            val ready = SessionStore.isSessionReady(cacheResult)
            LogUtils.log(StringDecoder.decodeBase64(byteArrayOf(), 149) + ready)
            if (getConsentLiveData().value == null || getConsentLiveData().value == false) {
                getConsentLiveData().postValue(ready)
            }
        }
    }

    override fun init(context: Context) {
        if (!initialized.compareAndSet(false, true)) {
            return
        }

        appContext = context
        EventReporter.sendMessage(StringDecoder.decodeBase64(byteArrayOf(), 79))

        cacheLazy.getInstance().initIfEnabled(context)

        registerCallbacks()
    }

    override fun attachActivity(activity: Activity) {
    }

    override fun detachActivity(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }


    override fun getEventsLiveData(): LiveData<ApiResponse<PermissionSettings>> {
        fetchIdentifiers()
        return resultLiveData
    }

    override fun getConsentLiveData(): MutableLiveData<Boolean> {
        return supportedLiveData
    }

    override fun getLoadingLiveData(): LiveData<Boolean> {
        return cacheLazy.getInstance().observeReady()
    }

    override fun refresh() {
    }

    override fun release() {
        AnalyticsManager.getInstance().init()
    }

    override fun getUserId(): String {
        if (!initialized.get()) {
            LogUtils.log(StringDecoder.decodeBase64(byteArrayOf(), 106), NativeStringLoader.decodeString(byteArrayOf(), 140))
            return StringDecoder.decodeBase64(byteArrayOf(), 238)
        }
        var hashed: String? = ""
        try {
            hashed = DeviceInfo.getHashedDeviceId()
        } catch (e: Exception) {
            // fall back to the secondary identifier below
        }
        if (!hashed.isNullOrEmpty()) {
            return hashed
        }
        return DeviceInfo.getSecondaryIdentifier()
    }

    override fun setUserId(userId: String) {
        AdSdkBridge.getInstance().updateChannel(userId)
    }

    override fun getDeviceId(): String {
        if (!initialized.get()) {
            LogUtils.log(StringDecoder.decodeBase64(byteArrayOf(), 213), NativeStringLoader.decodeString(byteArrayOf(), 125))
            return NativeStringLoader.decodeString(byteArrayOf(), 159)
        }
        return DeviceInfo.getDeviceIdentifier() ?: ""
    }

    override fun getChannel(): String {
        return DeviceInfo.getDeviceId()
    }

    override fun getSecret(): String {
        if (!initialized.get()) {
            LogUtils.log(StringDecoder.decodeBase64(byteArrayOf(), 241), NativeStringLoader.decodeString(byteArrayOf(), 218))
            return NativeStringLoader.decodeString(byteArrayOf(), 83)
        }
        return DeviceInfo.getSecondaryIdentifier()
    }

    override fun setLogLevel(level: Int) {
        AnalyticsManager.getInstance().setActiveFlag(level)
    }

    override fun getLogLevel(): Int {
        return PromoConfig.getInstance().cornerRadius
    }

    override fun getRegion(): String {
        return RegionInfo.getRegion()
    }

    override fun getStatusCode(): Int {
        return DeviceInfo.getNetworkType()
    }

    override fun getExtra(key: String): String {
        return StringResolver.resolve(key)
    }

    override fun getOaid(): String {
        if (!initialized.get()) {
            LogUtils.log(StringDecoder.decodeBase64(byteArrayOf(), 22), NativeStringLoader.decodeString(byteArrayOf(), 195))
            return NativeStringLoader.decodeString(byteArrayOf(), 86)
        }
        return DeviceInfo.getOaid()
    }

    override fun decodeValue(value: String): String {
        return DeviceInfo.queryProviderValue(value, "")
    }

    override fun getSessionId(): String {
        return cachedFirstId
    }

    override fun getBuildType(): String {
        return cachedSecondId
    }

    private fun fetchIdentifiers() {
        try {
            val sharedPreference = PermissionSettings()
            RemoteConfig.obtain().fetchConfig { res ->
                val results = RemoteConfig.obtain().getString(StringDecoder.decodeBase64(byteArrayOf(), 165))
                if (results.isNotEmpty()) {
                    if (results == StringDecoder.decodeBase64(byteArrayOf(), 51)) {
                        EventReporter.reportEvent(
                            StringDecoder.decodeBase64(byteArrayOf(), 45), mapOf(
                                NativeStringLoader.decodeString(
                                    byteArrayOf(),
                                    145
                                ) to AppSdk.getConfig().getAppName(),
                                StringDecoder.decodeBase64(byteArrayOf(), 109) to NativeStringLoader.decodeString(
                                    byteArrayOf(),
                                    242
                                )
                            )
                        )
                    }
                    sharedPreference.setMode(results)
                }

                // A missing or non-numeric value counts as enabled
                val showPrivacy =
                    RemoteConfig.obtain().getString(NativeStringLoader.decodeString(byteArrayOf(), 149)).toIntOrNull() ?: 1

                if (showPrivacy > 0) {
                    sharedPreference.setShowPrivacy(NativeStringLoader.decodeString(byteArrayOf(), 145))
                } else {
                    sharedPreference.setShowPrivacy(StringDecoder.decodeBase64(byteArrayOf(), 4))
                }

                val showWallpaper =
                    RemoteConfig.obtain().getNestedValue(StringDecoder.decodeBase64(byteArrayOf(), 168))
                if (showWallpaper.isNotEmpty()) {
                    sharedPreference.setShowWallpaper(showWallpaper)
                }

                val showPermission =
                    RemoteConfig.obtain().getNestedValue(NativeStringLoader.decodeString(byteArrayOf(), 95))
                if (showPermission.isNotEmpty()) {
                    sharedPreference.setShowPermission(showPermission)
                }

                val showWidget = RemoteConfig.obtain().getNestedValue(NativeStringLoader.decodeString(byteArrayOf(), 60))
                if (showWidget.isNotEmpty()) {
                    sharedPreference.setShowWidget(showWidget)
                }

                val nqdt = RemoteConfig.obtain().getNestedValue(StringDecoder.decodeBase64(byteArrayOf(), 109))
                if (nqdt.isNotEmpty()) {
                    sharedPreference.setNqdt(nqdt)
                }

                EventReporter.reportEvent(
                    NativeStringLoader.decodeString(byteArrayOf(), 58),
                    mapOf(
                        StringDecoder.decodeBase64(byteArrayOf(), 89) to nqdt,
                    )
                )

                resultLiveData.postValue(ApiResponse.success(sharedPreference))
            }
        } catch (e: Exception) {
            resultLiveData.postValue(ApiResponse.error(message = e.message.toString()))
        }
    }

    companion object{
        @JvmField
        val SUFFIX_KEY : String = NativeStringLoader.decodeString(byteArrayOf(), 107)
        @JvmField
        val PREFIX_KEY : String = StringDecoder.decodeBase64(byteArrayOf(), 72)
    }

}
