/*
 * Each getter works off the Application stored by init. Before init runs, or where the provider
 * has no source, strings come back empty and the version code comes back as 0. ready starts false
 * and turns true once init has posted, while captureAllowed stays true. Meta-data is read fresh
 * from the PackageManager on every getStoredValue call. The activity callbacks do nothing.
 */
package app.sdk.core.main.appinfo.defaults

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.info.api.AppInfoProvider

/** The app's identity read from its own package and manifest meta-data; ready once init has run. */
class DefaultAppInfoProvider : AppInfoProvider {
    private var application: Application? = null
    private val ready = MutableLiveData(false)
    private val captureAllowed = MutableLiveData(true)

    override fun init(context: Context) {
        // The context must be the Application itself; any other Context, such as an Activity,
        // throws ClassCastException here.
        this.application = context as Application
        // postValue is asynchronous, so observers see true only once the main thread applies it.
        ready.postValue(true)
    }

    /**
     * This is null before init, and it asks the PackageManager again on each call with flags 0.
     */
    private fun packageInfo() = application?.let { it.packageManager.getPackageInfo(it.packageName, 0) }

    override fun getAppId(): String = getPackageName()
    override fun getAppKey(): String = ""
    override fun getAppName(): String = application?.let { it.applicationInfo.loadLabel(it.packageManager).toString() } ?: ""
    override fun getAppVersion(): String = packageInfo()?.versionName ?: ""
    override fun getChannel(): String = ""
    override fun getChannelId(): String = getChannel()
    override fun getSubChannel(): String = ""
    override fun getPackageName(): String = application?.packageName ?: ""
    /**
     * The long version code is cut to Int, so only its low 32 bits remain.
     */
    override fun getVersionCode(): Int = packageInfo()?.let { PackageInfoCompat.getLongVersionCode(it).toInt() } ?: 0
    override fun getUserId(): String = ""
    override fun getInstallId(): String = ""
    override fun getOaid(): String = ""
    override fun getNetworkType(): String = ""
    override fun getDeviceId(): String = ""

    // A value from the application's manifest meta-data.
    override fun getStoredValue(key: String): String {
        val app = application ?: return ""
        // The application's own meta-data is read; a missing bundle or key gives an empty string.
        return app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            .metaData?.get(key)?.toString() ?: ""
    }

    override fun getReadyLiveData(): LiveData<Boolean> = ready
    override fun getCaptureAllowed(): LiveData<Boolean> = captureAllowed
    override fun onActivityCreated(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
}
