package app.info.api

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LiveData

/** The app's identity and state as the SDK facade (AppSdk) reads it. */
interface AppInfoProvider {
    fun init(application: Application)
    fun getAppId(): String
    fun getAppKey(): String
    fun getAppName(): String
    fun getAppVersion(): String
    fun getChannel(): String
    fun getChannelId(): String
    fun getSubChannel(): String
    fun getPackageName(): String
    fun getVersionCode(): Int
    fun getUserId(): String
    fun getInstallId(): String
    fun getOaid(): String
    fun getNetworkType(): String
    fun getDeviceId(): String
    fun getStoredValue(key: String): String
    fun getReadyLiveData(): LiveData<Boolean>
    fun getCaptureAllowed(): LiveData<Boolean>
    fun onActivityCreated(activity: Activity)
    fun onActivityResumed(activity: Activity)
    fun onActivityPaused(activity: Activity)
}
