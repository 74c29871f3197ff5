/*
 * Supplies device and user identifiers, configuration flags and a shared boolean LiveData to the
 * app-info base class, using device-info, ad-bridge and remote-config helpers. init must run
 * first: it sets the once-only flag, keeps the context, sends a message, starts the lazy cache and
 * registers two callbacks. Those callbacks refresh the two cached identifiers and may update the
 * shared boolean, which is only posted to while it is unset or false. The getters guarded by the
 * initialized flag return a fixed fallback before init, and getEventsLiveData starts a
 * remote-config read whose callback posts the assembled settings.
 */
package app.device.identity

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.core.AnalyticsManager
import app.ads.bridge.AdSdkBridge
import com.solvonix.RemoteConfig
import app.config.xml.PromoConfig
import app.crypto.StringDecoder
import app.databinding.layout2.AppSdk
import app.core.ads.tools.EventReporter
import app.sdk.core.main.appinfo.AppInfoBase
import app.databinding9.NavHelper
import app.databinding9.label.FetchLabel
import app.device.region.RegionInfo
import app.base.common.core.util.log.Logger as LogUtils
import app.core.result.ApiResult as ApiResponse
import app.names.resolve.PermissionSettings
import app.startup.cacheLazy
import app.user.session.SessionStore
import com.welbetra.DeviceInfo
import com.oo.nativeutil.NativeStringLoader
import com.solvonix.StringResolver
import java.util.concurrent.atomic.AtomicBoolean

class DeviceIdentityProvider : AppInfoBase() {

    /**
     * Set by init and later passed to AnalyticsManager in release; it stays null until init runs.
     */
    private var appContext: Context? = null
    /**
     * Lets only the first init call do the setup, even when calls race across threads; the guarded
     * getters also read it to choose their fallback.
     */
    private val initialized = AtomicBoolean(false)

    /**
     * Filled by the ad log callback from the cached device id and returned by getSessionId; it is
     * empty until that callback first fires.
     */
    private var cachedFirstId: String = ""
    /**
     * Filled in the same callback from the fallback id and returned by getBuildType; it is empty
     * until then.
     */
    private var cachedSecondId: String = ""

    /**
     * Returned by getConsentLiveData; both callbacks post to it, so a read of value can lag behind
     * a post that has not been delivered yet.
     */
    private val supportedLiveData = MutableLiveData<Boolean>()
    /**
     * Receives one success or failure per fetch; every getEventsLiveData call starts a new fetch
     * into this same object.
     */
    private val resultLiveData = MutableLiveData<ApiResponse<PermissionSettings>>()

    /**
     * Called once from init. The ad callback recomputes both ids on every log event, and the
     * session observer uses observeForever, which LiveData requires on the main thread and which
     * is never removed here.
     */
    private fun registerCallbacks() {
        AdSdkBridge.getInstance().addLogCallback { first, second ->
            val resolvedId = DeviceInfo.getCachedDeviceId()
            // A null id becomes an empty string, so the checks below need no null handling.
            cachedFirstId = resolvedId ?: ""
            val storedKey = DeviceInfo.getFallbackId()
            cachedSecondId = storedKey ?: ""

            // The id counts as valid only when it is non-empty and differs from both of the two
            // fixed comparison strings.
            val valid = cachedFirstId.isNotEmpty()
                && cachedFirstId != StringDecoder.decodeBase64(byteArrayOf(), 116)
                && cachedFirstId != StringDecoder.decodeBase64(byteArrayOf(), 226)

            LogUtils.log(StringDecoder.decodeBase64(byteArrayOf(), 130) + cachedFirstId + StringDecoder.decodeBase64(byteArrayOf(), 18) + cachedSecondId + NativeStringLoader.decodeString(byteArrayOf(), 138) + valid)

            // Only set the flag while it is unset or false
            if (getConsentLiveData().value == null || getConsentLiveData().value == false) {
                // postValue delivers later on the main thread, so two callbacks close together can
                // both see the old value and both post; the last post wins.
                getConsentLiveData().postValue(valid)
            }

            // Looks up a named FetchLabel and, if one exists, stamps it with the current first id;
            // a missing entry is skipped.
            val labelData = NavHelper.get3<FetchLabel>(StringDecoder.decodeBase64(byteArrayOf(), 98)) as FetchLabel?
            if (labelData != null) {
                labelData.id = cachedFirstId
            }

            // The event carries the id and the validity as a string, such as "true" or "false".
            val eventData = HashMap<String, String>()
            eventData[StringDecoder.decodeBase64(byteArrayOf(), 34)] = cachedFirstId
            eventData[StringDecoder.decodeBase64(byteArrayOf(), 64)] = valid.toString()
            EventReporter.reportEvent(StringDecoder.decodeBase64(byteArrayOf(), 140), eventData)
        }

        // Each session change is tested with isResultMatch and posted under the same
        // unset-or-false rule, so either source can set the flag to true.
        SessionStore.liveSession.observeForever { cacheResult ->
            val ready = SessionStore.isResultMatch(cacheResult)
            LogUtils.log(StringDecoder.decodeBase64(byteArrayOf(), 149) + ready)
            if (getConsentLiveData().value == null || getConsentLiveData().value == false) {
                getConsentLiveData().postValue(ready)
            }
        }
    }

    override fun init(context: Context) {
        // compareAndSet makes a second or concurrent call return at once, so the callbacks are
        // never registered twice.
        if (!initialized.compareAndSet(false, true)) {
            return
        }

        appContext = context
        EventReporter.sendMessage(StringDecoder.decodeBase64(byteArrayOf(), 79))

        // Starts the lazy cache whose ready state getLoadingLiveData later exposes.
        cacheLazy.getInstance().initIfEnabled(context)

        registerCallbacks()
    }

    override fun attachActivity(activity: Activity) {
    }

    override fun detachActivity(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }


    /**
     * Each call triggers fetchIdentifiers and returns the same LiveData, so observers see the
     * results of fetches started by any caller.
     */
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

    /**
     * Initializes analytics with the stored context, which is null if init was never called.
     */
    override fun release() {
        AnalyticsManager.getInstance().init(appContext)
    }

    /**
     * Before init it logs and returns a fixed fallback. After init it prefers the hashed id; if
     * that call throws or yields null or empty, the secondary id is returned, so a hashed value of
     * "" gives the secondary id.
     */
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
        return DeviceInfo.getSecondaryId()
    }

    override fun setUserId(userId: String) {
        AdSdkBridge.getInstance().updateChannel(userId)
    }

    /**
     * Before init it logs and returns a fixed fallback; after init a null identifier becomes "".
     */
    override fun getDeviceId(): String {
        if (!initialized.get()) {
            LogUtils.log(StringDecoder.decodeBase64(byteArrayOf(), 213), NativeStringLoader.decodeString(byteArrayOf(), 125))
            return NativeStringLoader.decodeString(byteArrayOf(), 159)
        }
        return DeviceInfo.getDeviceIdentifier() ?: ""
    }

    override fun getChannel(): String {
        return DeviceInfo.getUniqueId()
    }

    /**
     * Before init it logs and returns a fixed fallback; after init it returns the same secondary
     * id that getUserId falls back to.
     */
    override fun getSecret(): String {
        if (!initialized.get()) {
            LogUtils.log(StringDecoder.decodeBase64(byteArrayOf(), 241), NativeStringLoader.decodeString(byteArrayOf(), 218))
            return NativeStringLoader.decodeString(byteArrayOf(), 83)
        }
        return DeviceInfo.getSecondaryId()
    }

    override fun setLogLevel(level: Int) {
        AnalyticsManager.getInstance().setPlayerLevel(level)
    }

    /**
     * Reads cornerRadius from PromoConfig, a different object from the one setLogLevel writes to.
     */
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

    /**
     * Before init it logs and returns a fixed fallback; after init it returns the same cached
     * device id the ad callback stores in cachedFirstId.
     */
    override fun getOaid(): String {
        if (!initialized.get()) {
            LogUtils.log(StringDecoder.decodeBase64(byteArrayOf(), 22), NativeStringLoader.decodeString(byteArrayOf(), 195))
            return NativeStringLoader.decodeString(byteArrayOf(), 86)
        }
        return DeviceInfo.getCachedDeviceId()
    }

    /**
     * Always passes "" as the second argument to getMetaValue.
     */
    override fun decodeValue(value: String): String {
        return DeviceInfo.getMetaValue(value, "")
    }

    override fun getSessionId(): String {
        return cachedFirstId
    }

    override fun getBuildType(): String {
        return cachedSecondId
    }

    /**
     * All work runs inside RemoteConfig's ready callback, so nothing is posted until config is
     * ready. The try covers only creating the settings and registering the callback, not
     * exceptions thrown later inside it.
     */
    private fun fetchIdentifiers() {
        try {
            val sharedPreference = PermissionSettings()
            RemoteConfig.setReadyCallback {
                val results = RemoteConfig.loadConfigJson(StringDecoder.decodeBase64(byteArrayOf(), 165))
                // An empty value leaves the default mode in place; a value equal to one fixed
                // string also sends an event that carries the app name.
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
                    sharedPreference.mode = results
                }

                // A missing or non-numeric value counts as enabled
                val showPrivacy =
                    RemoteConfig.loadConfigJson(NativeStringLoader.decodeString(byteArrayOf(), 149)).toIntOrNull() ?: 1

                // Any positive number selects the first string, and zero or a negative number the
                // second; "0" gives the second, while "abc" becomes 1 and gives the first.
                if (showPrivacy > 0) {
                    sharedPreference.showPrivacy = NativeStringLoader.decodeString(byteArrayOf(), 145)
                } else {
                    sharedPreference.showPrivacy = StringDecoder.decodeBase64(byteArrayOf(), 4)
                }

                val showWallpaper =
                    RemoteConfig.getConfigValue(StringDecoder.decodeBase64(byteArrayOf(), 168))
                // This key and each of the following ones override their field only when
                // non-empty; otherwise the field keeps its PermissionSettings default.
                if (showWallpaper.isNotEmpty()) {
                    sharedPreference.showWallpaper = showWallpaper
                }

                val showPermission =
                    RemoteConfig.getConfigValue(NativeStringLoader.decodeString(byteArrayOf(), 95))
                if (showPermission.isNotEmpty()) {
                    sharedPreference.showPermission = showPermission
                }

                val showWidget = RemoteConfig.getConfigValue(NativeStringLoader.decodeString(byteArrayOf(), 60))
                if (showWidget.isNotEmpty()) {
                    sharedPreference.showWidget = showWidget
                }

                val nqdt = RemoteConfig.getConfigValue(StringDecoder.decodeBase64(byteArrayOf(), 109))
                if (nqdt.isNotEmpty()) {
                    sharedPreference.nqdt = nqdt
                }

                // Sent on every ready callback, even when nqdt is empty.
                EventReporter.reportEvent(
                    NativeStringLoader.decodeString(byteArrayOf(), 58),
                    mapOf(
                        StringDecoder.decodeBase64(byteArrayOf(), 89) to nqdt,
                    )
                )

                // Posted only after every field has been set, as one success result.
                resultLiveData.postValue(ApiResponse.success(sharedPreference))
            }
        } catch (e: Exception) {
            // A null exception message becomes the text "null" through toString.
            resultLiveData.postValue(ApiResponse.failure(message = e.message.toString()))
        }
    }

    companion object{
        @JvmField
        val SUFFIX_KEY : String = NativeStringLoader.decodeString(byteArrayOf(), 107)
        @JvmField
        val PREFIX_KEY : String = StringDecoder.decodeBase64(byteArrayOf(), 72)
    }

}
