package app.info.api

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The app's identity and state as the SDK facade (AppSdk) reads it. */
interface AppInfoProvider {
    fun init(context: Context)
    fun getAppId(): String
    fun getAppKey(): String
    fun getAppName(): String
    fun getAppVersion(): String
    fun getChannel(): String
    fun getChannelId(): String = getChannel()
    fun getSubChannel(): String = ""
    fun getPackageName(): String
    fun getVersionCode(): Int = 0
    fun getUserId(): String
    fun getInstallId(): String = getSessionId()
    fun getOaid(): String
    fun getNetworkType(): String = getStatusCode().toString()
    fun getDeviceId(): String
    fun getStoredValue(key: String): String = getExtra(key)
    fun getReadyLiveData(): LiveData<Boolean> = getLoadingLiveData()
    fun getCaptureAllowed(): LiveData<Boolean> = getConsentLiveData()
    fun onActivityCreated(activity: Activity) = attachActivity(activity)
    fun onActivityResumed(activity: Activity) {}
    fun onActivityPaused(activity: Activity)

    // The same members as the app's own provider (DeviceIdentityProvider) names them.
    val token: String get() = ""
    fun attachActivity(activity: Activity) {}
    fun detachActivity(activity: Activity) {}
    fun getConsentLiveData(): MutableLiveData<Boolean> = MutableLiveData(true)
    fun getLoadingLiveData(): LiveData<Boolean> = MutableLiveData(false)
    fun refresh() {}
    fun release() {}
    fun setUserId(userId: String) {}
    fun getSecret(): String = ""
    fun setLogLevel(level: Int) {}
    fun getLogLevel(): Int = 0
    fun getRegion(): String = ""
    fun getStatusCode(): Int = 0
    fun getExtra(key: String): String = ""
    fun decodeValue(value: String): String = value
    fun getSessionId(): String = ""
    fun getBuildType(): String = ""
    /** The client tag RequestSigner signs with; none unless a provider gives one (an empty value is left out). */
    val clientTag: String get() = ""
}
