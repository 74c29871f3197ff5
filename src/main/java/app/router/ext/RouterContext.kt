/*
 * Wraps a Context so routes are built with the shared Router and launched against the wrapped base
 * context.
 */
package app.router.ext

import android.content.Context
import android.content.ContextWrapper
import app.router.Router
import com.alibaba.android.arouter.facade.Postcard

class RouterContext(context: Context) : ContextWrapper(context) {

    private val router: Router = Router.getRouter()

    fun getRouter(): Router {
        return router
    }

    fun navigate(url: String, block: Postcard.() -> Unit): Any? {
        val postcard = getRouter().build(url)
        // Runs the block on the postcard before navigating and returns the navigation result.
        return postcard.apply(block).navigation(baseContext)
    }

}
