package app.timer

import android.app.WallpaperManager
import android.content.Context

object DeviceStateChecker {
    /** The app's launcher activity class, or null where the package has none. */
    @JvmStatic
    fun findActivityClass(context: Context): Class<*>? {
        val component = context.packageManager.getLaunchIntentForPackage(context.packageName)?.component
            ?: return null
        return try {
            Class.forName(component.className)
        } catch (e: ClassNotFoundException) {
            null
        }
    }

    /** Whether the live wallpaper in use is this app's own. */
    @JvmStatic
    fun isLiveWallpaperSet(context: Context): Boolean =
        WallpaperManager.getInstance(context).wallpaperInfo?.packageName == context.packageName
}
