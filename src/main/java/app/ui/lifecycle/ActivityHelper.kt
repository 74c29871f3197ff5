/*
 * Finds the Activity behind a Context by unwrapping ContextWrapper layers, and exposes it as a
 * LifecycleOwner only when it is a FragmentActivity.
 */
package app.ui.lifecycle

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

object ActivityHelper {

    /** Returns the FragmentActivity from the given Context, or null. */
    fun getLifecycleOwner(context: Context): LifecycleOwner? =
            findActivity(context) as? FragmentActivity

    /**
     * Returns null at an Application or Service, at any non-wrapper context, and when a wrapper's
     * base context is null.
     */
    fun findActivity(context: Context): Activity? {
        var ctx: Context? = context
        while (ctx != null) {
            when (ctx) {
                is Activity -> return ctx
                is Application,
                is Service -> return null
                is ContextWrapper -> ctx = ctx.baseContext
                else -> return null
            }
        }
        return null
    }
}
