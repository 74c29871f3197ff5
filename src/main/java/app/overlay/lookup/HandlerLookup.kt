package app.overlay.lookup

import app.routing.api.ModuleService
import com.alibaba.android.arouter.launcher.ARouter

/** Finds the routed [ModuleService] that the notification, promo card and progress screens read. */
object HandlerLookup {
    @JvmStatic
    fun getViewHandler(): ModuleService? = ARouter.getInstance().navigation(ModuleService::class.java)
}
