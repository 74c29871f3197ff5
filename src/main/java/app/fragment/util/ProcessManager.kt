package app.fragment.util

import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Build
import app.assetloader.LogUtil as LogUtils
import app.base.common.AppContextHolder
import app.crypto.StringDecoder
import com.oo.nativeutil.NativeStringLoader
import java.lang.reflect.InvocationTargetException

/**
 * Utility object for managing application processes and memory.
 */
object ProcessManager {

    private val logTag = StringDecoder.decode(byteArrayOf(), 179)

    // Calls a hidden ActivityManager method through reflection
    private fun invokeActivityManagerMethod(value: String) {
        try {
            val manager = getActivityManager()
            val declaredMethod = manager.javaClass
                .getDeclaredMethod(StringDecoder.decode(byteArrayOf(), 112), String::class.java)
            declaredMethod.isAccessible = true
            declaredMethod.invoke(manager, value)
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
    }

    fun getActivityManager(): ActivityManager {
        val service = AppContextHolder.getApplication().getSystemService(StringDecoder.decode(byteArrayOf(), 244))
            ?: throw NullPointerException(NativeStringLoader.decode(byteArrayOf(), 193))
        return service as ActivityManager
    }

    val isMainProcess: Boolean
        get() {
            val name = getCurrentProcessName()
            if (name != null) {
                return AppContextHolder.getApplication().packageName == name
            }
            val pkg = AppContextHolder.getApplication().packageName
            return !pkg.contains(NativeStringLoader.decode(byteArrayOf(), 126), ignoreCase = false)
        }

    private val availableMemoryMb: Float
        get() {
            val am = getActivityManager()
            val info = android.app.ActivityManager.MemoryInfo()
            am.getMemoryInfo(info)
            return info.availMem / 1048576.0f
        }

    fun getCurrentProcessName(): String? {
        val pid = android.os.Process.myPid()
        val processes = getActivityManager().runningAppProcesses ?: return null
        return processes.lastOrNull { it.pid == pid }?.processName
    }

    fun isAppInForeground(): Boolean {
        val application = AppContextHolder.getApplication()
        val processes = getActivityManager().runningAppProcesses ?: return false
        
        for (process in processes) {
            // 100 is IMPORTANCE_FOREGROUND
            if (process.importance == 100 && 
                process.processName == application.applicationInfo.processName) {
                return true
            }
        }
        return false
    }

    fun bringAppToFront(): Boolean {
        if (isAppInForeground()) return false
        
        val packageName = AppContextHolder.getApplication().packageName ?: return false
        val am = getActivityManager()
        var taskId = -1
        // The search stops at the first task without a top activity
        for (task in am.getRunningTasks(100)) {
            val topActivity = task.topActivity?.packageName ?: break
            LogUtils.log(StringDecoder.decode(byteArrayOf(), 194), NativeStringLoader.decode(byteArrayOf(), 16) + topActivity)
            if (topActivity == packageName) {
                taskId = if (Build.VERSION.SDK_INT >= 29) task.taskId else task.id
                break
            }
        }

        LogUtils.log(StringDecoder.decode(byteArrayOf(), 99), StringDecoder.decode(byteArrayOf(), 107) + taskId)
        
        if (taskId == -1) return false
        am.moveTaskToFront(taskId, 1)
        return true
    }

    fun bringOwnTaskToFront(): Boolean {
        val packageName = AppContextHolder.getApplication().packageName ?: return false
        val am = getActivityManager()
        
        var taskId = -1
        // The search stops at the first task without a top activity
        for (task in am.getRunningTasks(100)) {
            val topActivity = task.topActivity?.packageName ?: break
            LogUtils.log(StringDecoder.decode(byteArrayOf(), 125), NativeStringLoader.decode(byteArrayOf(), 23) + topActivity)
            if (topActivity == packageName) {
                taskId = if (Build.VERSION.SDK_INT >= 29) task.taskId else task.id
                break
            }
        }

        LogUtils.log(StringDecoder.decode(byteArrayOf(), 130), StringDecoder.decode(byteArrayOf(), 179) + taskId)

        if (taskId == -1) return false
        am.moveTaskToFront(taskId, 1)
        return true
    }

    fun getRunningPackageNames(): List<String> {
        val am = AppContextHolder.getApplication().getSystemService(NativeStringLoader.decode(byteArrayOf(), 159)) as android.app.ActivityManager?
        val processes = am?.runningAppProcesses ?: emptyList()
        val packageNames = mutableSetOf<String>()
        
        for (process in processes) {
            LogUtils.log(StringDecoder.decode(byteArrayOf(), 150), StringDecoder.decode(byteArrayOf(), 208) + process.processName)
            for (pkg in process.pkgList) {
                LogUtils.log(NativeStringLoader.decode(byteArrayOf(), 92), NativeStringLoader.decode(byteArrayOf(), 244) + pkg)
                packageNames.add(pkg)
            }
        }
        return packageNames.toList()
    }

    fun getThirdPartyPackages(): List<PackageInfo>? {
        val pm = AppContextHolder.getApplication().packageManager ?: return null
        val installed = pm.getInstalledPackages(0)
        
        return installed.filter { pkg ->
            val appInfo = pkg.applicationInfo!!
            val isSystemApp = (appInfo.flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0
            val isStoppedApp = (appInfo.flags and ApplicationInfo.FLAG_STOPPED) != 0
            
            !isSystemApp && !isStoppedApp && pkg.packageName != AppContextHolder.getApplication().packageName
        }
    }

    fun killBackgroundProcess(packageName: String) {
        try {
            getActivityManager().killBackgroundProcesses(packageName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun killBackgroundApps(): Int {
        return try {
            val am = getActivityManager()
            val packages = getThirdPartyPackages() ?: return 3
            packages.forEach { pkg ->
                am.killBackgroundProcesses(pkg.packageName)
            }
            packages.size
        } catch (e: Exception) {
            e.printStackTrace()
            3
        }
    }

    fun getMemoryInfo(): android.app.ActivityManager.MemoryInfo {
        val am = getActivityManager()
        val info = android.app.ActivityManager.MemoryInfo()
        am.getMemoryInfo(info)
        return info
    }

    val memoryUsagePercent: Long
        get() {
            val info = getMemoryInfo()
            val total = info.totalMem
            return (((total - info.availMem) / total.toFloat()) * 100).toLong()
        }

    fun getMemoryGainRatio(): Float {
        val before = availableMemoryMb
        killBackgroundApps()
        val after = availableMemoryMb
        return (after - before) / before
    }

    fun getMemoryFreedMb(): Float {
        val before = availableMemoryMb
        killBackgroundApps()
        val after = availableMemoryMb
        return after - before
    }
}
