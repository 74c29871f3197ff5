package app.sdk.core.policy

import android.app.Activity
import android.content.pm.PackageManager

/** Reads an activity's policy mode from its manifest meta-data (0 where none). */
object ActivityPolicy {
    fun getMode(activity: Activity, key: String): Int {
        return try {
            activity.packageManager.getActivityInfo(activity.componentName, PackageManager.GET_META_DATA)
                .metaData?.getInt(key, 0) ?: 0
        } catch (e: Exception) {
            0
        }
    }
}
