/*
 * One eagerly made Router is returned by all three companion getters; build passes the path to
 * ARouter's singleton and returns its Postcard.
 */
package app.router

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 路由封装，跳转都经由 ARouter
 */
class Router private constructor() {

    fun build(path: String): Postcard = ARouter.getInstance().build(path)

    companion object {
        private val router = Router()

        @JvmStatic
        fun getRouter(): Router = router

        @JvmStatic
        fun routerInitialized(): Router = router

        @JvmStatic
        fun getInstance(): Router = router
    }
}
