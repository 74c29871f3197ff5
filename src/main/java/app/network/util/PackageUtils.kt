/*
 * Reads metadata about installed apps and APK files through Android's PackageManager, for this app
 * or for any package name. The by-package methods look up a PackageInfo with no extra flags, then
 * pass it to the matching PackageInfo method for the version name, version code, label or icon.
 * The current-app methods just pass context.packageName to those by-package methods. Failed
 * lookups are caught, and the method returns a fallback instead: an empty string, 0, null or
 * false.
 */
package app.network.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build

object PackageUtils {
    /**
     * 列出所有的应用
     * @param context
     * @param includeSelf       是否包含app自身
     * @param includeSystem     是否包含系统App
     * @return
     */
    fun listInstalledPackages(context: Context, includeSelf: Boolean = false, includeSystem: Boolean = false): List<PackageInfo> {
        // Builds a new list that keeps the installed-package order, minus the entries filtered out
        // below.
        val packageInfos = ArrayList<PackageInfo>()
        val packageManager = context.packageManager
        val installedPackages = packageManager.getInstalledPackages(0)
        for (pi in installedPackages) {
            // Entries with no applicationInfo are skipped, because the system-flag check needs it.
            val applicationInfo = pi?.applicationInfo ?: continue
            if (!includeSelf && pi.packageName == context.packageName) {
                continue
            }
            // Kotlin gives infix and a higher precedence than !=, so this tests (flags and
            // FLAG_SYSTEM) != 0; system apps are dropped only when includeSystem is false.
            if (!includeSystem && applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0) {
                continue
            }
            packageInfos.add(pi)
        }
        return packageInfos
    }

    /**
     * 获取当前应用的版本名称
     * @param context
     * @return
     */
    fun getCurrentVersionName(context: Context): String {
        // The version name for this app's own package, or an empty string if the lookup fails.
        return getVersionNameByPackage(context, context.packageName)
    }

    /**
     * 获取版本名称
     * @param context
     * @param packageInfo
     * @return
     */
    fun getVersionName(context: Context, packageInfo: PackageInfo): String {
        return packageInfo.versionName
    }

    /**
     * 判断应用是否启用
     * @param context
     * @param packageName
     * @return
     */
    fun isAppEnabled(context: Context, packageName: String): Boolean {
        // Stays false if the lookup throws for any reason, so a missing package reads the same as
        // a disabled one.
        var appIsEnabled = false
        try {
            val pi = context.packageManager.getApplicationInfo(packageName, 0)
            appIsEnabled = pi.enabled
        } catch (e: Exception) {
        }
        return appIsEnabled
    }

    /**
     * 获取应用图标
     * @param context
     * @param packageName
     * @return
     */
    fun getAppIconByPackage(context: Context, packageName: String): Drawable? {
        // Stays null when the package is not found; a found package yields whatever getAppIcon
        // returns.
        var appIcon: Drawable? = null
        try {
            val packageManager = context.packageManager
            val pi = packageManager.getPackageInfo(packageName, 0)
            appIcon = getAppIcon(context, pi)
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return appIcon
    }

    /**
     * 获取应用名称
     * @param context
     * @param packageName
     * @return
     */
    fun getAppLabelByPackage(context: Context, packageName: String): CharSequence {
        try {
            val packageManager = context.packageManager
            val pi = packageManager.getPackageInfo(packageName, 0)
            return getAppLabel(context, pi)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // Reached only when the package is not found, so callers get an empty label instead of an
        // exception.
        return ""
    }

    /**
     * 获取版本名称
     * @param context
     * @param packageName
     * @return
     */
    fun getVersionNameByPackage(context: Context, packageName: String): String {
        try {
            val packageManager = context.packageManager
            val pi = packageManager.getPackageInfo(packageName, 0)
            return getVersionName(context, pi)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // An empty string here means the package lookup failed.
        return ""
    }

    /**
     * 获取当前应用的名称
     * @param context
     * @return
     */
    fun getCurrentAppLabel(context: Context): CharSequence {
        return getAppLabelByPackage(context, context.packageName)
    }

    /**
     * 获取应用版本号
     * @param context
     * @param pi
     * @return
     */
    fun getVersionCode(context: Context, pi: PackageInfo): Long {
        // From API 28 (P), longVersionCode joins versionCodeMajor in the high 32 bits with
        // versionCode in the low 32. Example: major 1 and code 5 give 4294967301. Older releases
        // return only the int versionCode, widened to Long.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            pi.longVersionCode
        } else {
            pi.versionCode.toLong()
        }
    }

    /**
     * 获取应用图标
     * @param context
     * @param packageInfo
     * @return
     */
    fun getAppIcon(context: Context, packageInfo: PackageInfo): Drawable? {
        var appIcon: Drawable? = null
        try {
            val packageManager = context.packageManager
            // loadIcon asks the PackageManager for the icon named in the application's info.
            appIcon = packageInfo.applicationInfo.loadIcon(packageManager)
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return appIcon
    }

    /**
     * 获取当前应用的版本号
     * @param context
     * @return
     */
    fun getCurrentVersionCode(context: Context): Long {
        // The version code for this app's own package, or 0 if the lookup fails.
        return getVersionCodeByPackage(context, context.packageName)
    }

    /**
     * 获取应用名称
     * @param context
     * @param packageInfo
     * @return
     */
    fun getAppLabel(context: Context, packageInfo: PackageInfo): CharSequence {
        try {
            val packageManager = context.packageManager
            // loadLabel asks the PackageManager for the app's display label.
            return packageInfo.applicationInfo.loadLabel(packageManager)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 根据路径得到软件包信息
     * @param context
     * @param archiveFilePath
     * @return PackageInfo
     */
    fun getArchiveInfo(context: Context, archiveFilePath: String): PackageInfo? {
        // 检查文件存在
        if (!FileUtils.isFileAt(archiveFilePath)) {
            // Returns null at once when FileUtils.isFileAt reports no file at the path, so the
            // PackageManager is never asked.
            return null
        }
        var packageInfo: PackageInfo? = null
        try {
            val packageManager = context.packageManager ?: return null
            // Reads the package info straight from the archive file, without installing it; the
            // result stays null if the file cannot be parsed or the call throws.
            packageInfo = packageManager.getPackageArchiveInfo(archiveFilePath, 0)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return packageInfo
    }

    /**
     * 获取指定包名的版本号
     * @param context
     * @param packageName
     * @return
     */
    fun getVersionCodeByPackage(context: Context, packageName: String): Long {
        try {
            val packageManager = context.packageManager
            val pi = packageManager.getPackageInfo(packageName, 0)
            return getVersionCode(context, pi)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // 0 marks a failed lookup, but callers cannot tell it apart from a package whose version
        // code really is 0.
        return 0
    }
}
