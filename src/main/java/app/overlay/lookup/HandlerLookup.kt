package app.overlay.lookup

import app.routing.api.CanvasOverlayProvider
import com.alibaba.android.arouter.launcher.ARouter

/** Finds the overlay providers that the route tables register. */
object HandlerLookup {
    fun findHandlers(): List<CanvasOverlayProvider> =
        listOfNotNull(ARouter.getInstance().navigation(CanvasOverlayProvider::class.java))
}
