package app.wallpaper.overlay

import android.graphics.Rect
import app.wallpaper.state.WallpaperStateManager

/** The overlay drawn on the live wallpaper: its title, its rect per wallpaper and its reported state. */
class WallpaperOverlay private constructor() {

    companion object {
        val instance: WallpaperOverlay by lazy { WallpaperOverlay() }
    }

    private val rects = HashMap<String, Rect>()
    var title: String? = null
        private set
    var cacheSeconds = 0
        private set
    var threshold = 0
        private set
    var framesDrawn = 0
        private set
    var reportedRect: Rect? = null
        private set
    var collapsed = false
        private set

    fun onAction(title: String) {
        this.title = title
    }

    fun setCacheSeconds(seconds: Int) {
        cacheSeconds = seconds
    }

    fun setThreshold(threshold: Int) {
        this.threshold = threshold
    }

    fun onFrameDrawn() {
        framesDrawn++
    }

    fun isActive(): Boolean = title != null

    fun getCropRect(key: String): Rect? = rects[key]

    fun setCachedRect(rect: Rect) {
        rects[WallpaperStateManager.activeKey()] = rect
    }

    /** The handle strip, [threshold] px high, along the bottom of the crop rect. */
    fun computeBottomRect(key: String): Rect? =
        getCropRect(key)?.let { Rect(it.left, it.bottom - threshold, it.right, it.bottom) }

    fun reportFrame() {
        reportedRect = getCropRect(WallpaperStateManager.activeKey())?.let { Rect(it) }
    }

    fun reportState() {
        collapsed = !collapsed
    }
}
