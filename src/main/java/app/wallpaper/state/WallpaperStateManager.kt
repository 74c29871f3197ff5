package app.wallpaper.state

import android.app.WallpaperManager
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.base.common.AppContextHolder
import app.timer.DeviceStateChecker

/** Whether the app's live wallpaper is the one set. */
object WallpaperStateManager {
    val enabledLiveDataView = MutableLiveData<Boolean>()
    private var activeKey = ""
    private var context: Context? = null

    fun isWallpaperActive(context: Context): Boolean = DeviceStateChecker.isLiveWallpaperSet(context).also {
        activeKey = WallpaperManager.getInstance(context).wallpaperInfo?.serviceName.orEmpty()
        enabledLiveDataView.postValue(it)
    }

    /** The start hands its application here; until then the app's context holder answers. */
    fun attachContext(context: Context) {
        this.context = context.applicationContext ?: context
    }

    @JvmStatic
    fun getContext(): Context = context ?: AppContextHolder.getContext()

    /** The service name of the wallpaper last seen set; the overlay keeps its rects under it. */
    fun activeKey(): String = activeKey
}
