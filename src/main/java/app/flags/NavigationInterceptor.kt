/*
 * The interceptor can approve a navigation through a callback, say whether it takes over, name a
 * target activity and handle an intent with an integer result. The nested default approves at
 * once, never intercepts and names no target. On both intent paths it logs a decoded message and
 * returns -1.
 */
package app.flags

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.base.common.core.util.log.Logger
import app.crypto.StringDecoder
import app.livedata.ResultCallback

interface NavigationInterceptor {
    /**
     * The callback is invoked synchronously with true, before this method returns.
     */
    fun confirmNavigation(context: Context, callback: ResultCallback<Boolean>) {
        callback.accept(true)
    }

    open fun shouldIntercept(): Boolean = false
    fun getTargetActivity(): Class<*>?

    fun handleIntent(context: Context, intent: Intent?): Int
    fun handleIntentFallback(context: Context, intent: Intent?): Int

    // 默认实现
    open class DefaultNavigationInterceptor : NavigationInterceptor {
        /**
         * Null means the interceptor names no activity to open.
         */
        override fun getTargetActivity(): Class<Activity>? = null

        override fun handleIntent(context: Context, intent: Intent?): Int {
            Logger.log(StringDecoder.decode(byteArrayOf(), 90))
            return -1
        }

        override fun handleIntentFallback(context: Context, intent: Intent?): Int {
            Logger.log(StringDecoder.decode(byteArrayOf(), 122))
            return -1
        }
    }
}
