/*
 * Holds one Application process-wide; reading context before setContextSafely throws
 * UninitializedPropertyAccessException.
 */
package app.launcher

import android.app.Application

object AppContextHolder {
    lateinit var context: Application
    fun setContextSafely(application: Application) {
        context = application
    }
}
