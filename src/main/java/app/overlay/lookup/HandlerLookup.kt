package app.overlay.lookup

import app.routing.api.CanvasOverlayProvider
import app.routing.api.ModuleService
import com.alibaba.android.arouter.launcher.ARouter

/** Finds the routed [ModuleService] that the notification, promo card and progress screens read. */
object HandlerLookup {
    @JvmStatic
    fun getViewHandler(): ModuleService? = ARouter.getInstance().navigation(ModuleService::class.java)

    /** The overlay providers that the route tables register, for the wallpaper's touch handling. */
    fun findHandlers(): List<CanvasOverlayProvider> =
        listOfNotNull(ARouter.getInstance().navigation(CanvasOverlayProvider::class.java))
}
