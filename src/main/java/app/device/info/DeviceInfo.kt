package app.device.info

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import app.base.common.AppContextHolder
import app.crypto.decodeBase64
import app.crypto3.JsonUtils
import app.flags.FeatureFlags
import app.prefs.store2.PreferenceStore
import com.oo.nativeutil.NativeStringLoader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DeviceInfo {

    /**
     * 获取app安装日期
     */
    fun getInstallDate(): String {
        if (cachedInstallDate == NativeStringLoader.decodeString(byteArrayOf(), 130)) {
            val df = SimpleDateFormat(decodeBase64(byteArrayOf(), 2), Locale.getDefault())
            var firstInstallTime: Long = 0

            // 读取安装时间
            val systemFirstInstallTimeStr =
                getSystemProperty(NativeStringLoader.decodeString(byteArrayOf(), 158), null)
            val systemFirstInstallTime = systemFirstInstallTimeStr?.toLongOrNull() ?: 0L
            firstInstallTime = systemFirstInstallTime

            // 读取安装时间
            if (FeatureFlags.current().isEnabled()) {
                val systemFirstInstallTime02Str =
                    getSystemProperty(decodeBase64(byteArrayOf(), 68), null)
                val systemFirstInstallTime02 = systemFirstInstallTime02Str?.toLongOrNull() ?: 0L
                if (systemFirstInstallTime02 > systemFirstInstallTime) {
                    firstInstallTime = systemFirstInstallTime02
                }
            }

            val date = Date(firstInstallTime.times(1000))
            cachedInstallDate = df.format(date)
        }
        return cachedInstallDate
    }


    private var cachedInstallDate: String = decodeBase64(byteArrayOf(), 80)

    fun getSimState2(context: Context): String {
        val tm = context.getSystemService(NativeStringLoader.decodeString(byteArrayOf(), 59)) as TelephonyManager
        return tm.simState.toString()
    }


    @SuppressLint("HardwareIds")
    fun getAndroidId(): String {
        return with(PreferenceStore) {
            val androidId = instance().getString(NativeStringLoader.decodeString(byteArrayOf(), 167), "");
            if (androidId.isEmpty()) {
                Settings.Secure.getString(
                    AppContextHolder.getApplication().contentResolver,
                    decodeBase64(byteArrayOf(), 108)
                ).also {
                    instance().put(decodeBase64(byteArrayOf(), 195), it)
                }
            } else {
                androidId
            }
        }
    }


    private var cachedCoreCount = -1

    /**
     * 获取CPU核数
     *
     * return CPU核数
     */
    fun getCoreCount(): Int {
        if (cachedCoreCount != -1) return cachedCoreCount
        return try {
            val systemCoreCountStr =
                getSystemProperty(
                    NativeStringLoader.decodeString(byteArrayOf(), 245),
                    null
                )
                    ?.replace(decodeBase64(byteArrayOf(), 234), "")
            var coreCount = systemCoreCountStr?.toIntOrNull() ?: -1
            if (FeatureFlags.current().isEnabled()) {
                val systemCoreCount02Str =
                    getSystemProperty(decodeBase64(byteArrayOf(), 9), null)
                        ?.replace(NativeStringLoader.decodeString(byteArrayOf(), 85), "")
                val systemCoreCount02 = systemCoreCount02Str?.toIntOrNull() ?: -1
                if (systemCoreCount02 > coreCount) {
                    coreCount = systemCoreCount02
                }
            }

            cachedCoreCount = coreCount
            coreCount
        } catch (e: Exception) {
            -1
        }
    }

    @SuppressLint("PrivateApi")
    fun getSystemProperty(propName: String, defValue: String?): String? {
        var value = defValue
        try {
            val c = Class.forName(NativeStringLoader.decodeString(byteArrayOf(), 97))
            val get = c.getDeclaredMethod(
                NativeStringLoader.decodeString(byteArrayOf(), 94),
                String::class.java,
                String::class.java
            ) ?: return defValue
            get.isAccessible = true;
            val result = get.invoke(null, propName, defValue)
            if (result != null) {
                value = result as String
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return value
    }

    /**
     * 获取设备支持的ABI。
     *
     * @return [String]
     */
    fun getAbi(): String {
        return JsonUtils.toJson2(Build.SUPPORTED_ABIS) ?: decodeBase64(byteArrayOf(), 26)
    }

    fun getFirstInstallTime(context: Context): Long {
        var ret: Long
        try {
            ret = context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
        } catch (e: Exception) {
            ret = 0
        }
        return ret
    }

    fun isAdbEnabled(context: Context): Boolean {
        try {
            return Settings.Global.getInt(
                context.contentResolver,
                decodeBase64(byteArrayOf(), 39)
            ) == 1
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
        }
        return false
    }


    // Written from the app/countdown2 lambdas' calls.
    fun getSecurityPatchStatic(): String? = Build.VERSION.SECURITY_PATCH

    fun getSimCountry(context: Context): String? =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.simCountryIso

    /** The installed apps that show on the launcher. */
    fun getLauncherApplications(): List<ApplicationInfo> {
        val pm = AppContextHolder.getApplication().packageManager
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        return pm.queryIntentActivities(intent, 0).map { it.activityInfo.applicationInfo }
    }

    /** The installed version name of [packageName]; "" when it is not installed. */
    fun getProperty(packageName: String): String = try {
        AppContextHolder.getApplication().packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
    } catch (e: Exception) {
        ""
    }
}
