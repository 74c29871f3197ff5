/*
 * Reads the device's total memory in bytes by filling a fresh ActivityManager.MemoryInfo from the
 * application's activity service.
 */
package app.core.startup.device

import android.app.ActivityManager
import android.content.Context
import app.base.common.AppContextHolder

/** The device's memory as ActivityManager reports it. */
object MemoryInfo {
    fun totalMemory(): Long {
        val am = AppContextHolder.getApplication().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return ActivityManager.MemoryInfo().also { am.getMemoryInfo(it) }.totalMem
    }
}
