package app.wallpaper.state

import android.content.Context
import app.timer.DeviceStateChecker

/** Whether the app's live wallpaper is the one set. */
object WallpaperStateManager {
    fun isWallpaperActive(context: Context): Boolean = DeviceStateChecker.isLiveWallpaperSet(context)
}
