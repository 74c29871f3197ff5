/*
 * Hands a RouteRequest to route targets in two ways. openService and navigateTo first park the
 * request in the shared CacheHolder, then build a Router postcard and navigate to it, so the put
 * must come before navigation for the target to read the request back. findFragment instead passes
 * the request's fields as postcard string extras. RouteRequest copies its fields onto the pages
 * that show it.
 */
package app.navigation.router

import android.content.Context
import app.base.common.ViewCacheFragment
import app.base.common.core.util.log.Logger.logi
import app.crypto.decodeBase64
import app.router.Router
import app.router.ext.RouterContext
import app.lib.base.tools.cache.holder.CacheHolder
import app.base.common.BaseDialogFragment
import com.welbetra.WebPageActivity
import com.oo.nativeutil.NativeStringLoader.decodeString

object ActivityLauncher {

    /**
     * Route paths, cache keys and extra names in this object come from decodeBase64 or
     * decodeString at run time, not from literals.
     */
    @JvmField
    val serviceKey = decodeBase64(
        byteArrayOf(),
        168
    )

    @JvmField
    val defaultGroup = decodeString(
        byteArrayOf(),
        177
    )
    @JvmStatic
    fun openService(
        context: Context?,
        request: RouteRequest
    ): ViewCacheFragment {
        val cacheKey = decodeBase64(byteArrayOf(), 254)
        // Stored before navigation so the opened target can fetch the request from CacheHolder
        // under this key.
        CacheHolder.getInstance().put(cacheKey, request)

        val serviceUrl = decodeBase64(
            byteArrayOf(),
            8
        )
        val postcard = Router.getInstance().build(serviceUrl)
        // Hard cast: a null result or a target that is not a ViewCacheFragment throws instead of
        // returning.
        return postcard.navigation() as ViewCacheFragment
    }

    @JvmStatic
    fun navigateTo(
        context: Context?,
        request: RouteRequest
    ) {
        val pageKey = decodeString(byteArrayOf(), 147)
        // Cached under a different decoded key than openService uses, before logging and routing.
        CacheHolder.getInstance().put(pageKey, request)

        logi(
            decodeBase64(byteArrayOf(), 42),
            decodeString(byteArrayOf(), 140) + request.path
        )

        if (context != null) {
            // With a context, the postcard is launched from RouterContext's baseContext.
            val routerContext = RouterContext(context)

            val postcard = routerContext
                .getRouter()
                .build(
                    decodeString(
                        byteArrayOf(),
                        110
                    )
                )
            postcard.navigation(routerContext.baseContext)
        } else {
            // Without a context, navigate through the global router instead.
            val fallback = decodeBase64(
                byteArrayOf(),
                9
            )
            Router.getInstance().build(fallback).navigation()
        }
    }

    @JvmStatic
    fun findFragment(
        context: Context?,
        request: RouteRequest
    ): BaseDialogFragment? {
        val dialogUrl = decodeString(
            byteArrayOf(),
            86
        )
        val builder = Router.getInstance()
            .build(dialogUrl)
            .withString(
                decodeString(byteArrayOf(), 202),
                request.path
            )
            .withString(
                decodeString(byteArrayOf(), 220),
                request.title
            )

        // Content is added as an extra only when non-empty, so the dialog finds it absent rather
        // than blank.
        if (request.content.isNotEmpty()) {
            builder.withString(
                decodeString(byteArrayOf(), 169),
                request.content
            )
        }

        // Safe cast: any result that is not a BaseDialogFragment, or no result, yields null.
        return builder.navigation() as? BaseDialogFragment
    }

    /**
     * Mutable holder where only path is required; the other fields default to an empty string or
     * false.
     */
    data class RouteRequest(
        var path: String,
        var title: String = "",
        var url: String = "",
        var content: String = "",
        var enabled: Boolean = false
    ) {
        /**
         * Copies by role, not by name: path becomes url, content becomes title, and url becomes
         * defaultUrl.
         */
        fun fillRecord(record: SenseWebFragment) {
            record.url = path
            record.title = content
            record.defaultUrl = url
            record.useDefaultSettings = enabled
        }

        /**
         * Here title stays title, content goes to pageTag and url to pageParam.
         */
        fun fillBundle(activity: WebPageActivity) {
            activity.pageUrl = path
            activity.pageTitle = title
            activity.pageTag = content
            activity.pageParam = url
            activity.pageFlag = enabled
        }

        fun applyTitleTo(fragment: WebToolbarFragment) {
            fragment.title = title
        }
    }
}
