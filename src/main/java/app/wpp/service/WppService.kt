package app.wpp.service

import android.content.Context
import app.routing.api.ChapterService
import app.routing.api.DislikeListener
import app.wallpaper.state.WallpaperStateManager
import app.wallpaper.overlay.WallpaperOverlay
import wallpaper.preview.TrackerRegistry
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/wpp/srv")
class WppService : ChapterService {

    private var context: Context? = null
    private var overlay: DislikeListener? = null

    fun forwardParams(params: Map<String, String>) {
        overlay?.onParamsUpdate(params)
    }

    override fun init(context: Context?) {
        this.context = context
    }

    override fun setTitle(title: String) {
        WallpaperOverlay.instance.onAction(title)
    }

    override fun setChapters(chapters: List<Pair<Int, String>>) {
        chapters.forEach { (start, label) ->
            TrackerRegistry.trackEvent(context!!, TrackerRegistry.EventType.CHAPTER_LIST, label, start.toString())
        }
    }

    fun setVisible(visible: Boolean) {
        overlay?.onVisibleChange(visible)
    }

    override fun isReady(): Boolean {
        return WallpaperStateManager.enabledLiveDataView.value == true
    }

    override fun updateRange(chapters: List<Pair<Int, String>>, cacheSeconds: Int, threshold: Int) {
        chapters.forEach { (end, label) ->
            TrackerRegistry.trackEvent(context!!, TrackerRegistry.EventType.CHAPTER_RANGE, label, end.toString())
        }
        WallpaperOverlay.instance.setCacheSeconds(cacheSeconds)
        WallpaperOverlay.instance.setThreshold(threshold)
    }

    override fun refresh() {
        WallpaperOverlay.instance.onFrameDrawn()
    }

    override fun setDislikeListener(callback: DislikeListener?) {
        overlay = callback
    }
}
