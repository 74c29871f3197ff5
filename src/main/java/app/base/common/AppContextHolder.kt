/*
 * Keeps one AdListener, set through setDelegate, and serves the application, context and resource
 * text from it; any getter called before setDelegate throws UninitializedPropertyAccessException.
 */
package app.base.common

import android.app.Application
import android.content.Context
import app.base.inject.AdListener

object AppContextHolder {
    private lateinit var delegate: AdListener

    fun getApplication(): Application = delegate.getApp()

    fun getContext(): Context = getApplication()

    fun getDelegate(): AdListener = delegate

    fun getText(id: Int): CharSequence = getApplication().getText(id)

    fun getString(id: Int): String = getApplication().getString(id)

    @Synchronized
    fun setDelegate(delegate: AdListener) {
        // Later calls are ignored, so the first delegate wins.
        if (!::delegate.isInitialized) {
            this.delegate = delegate
        }
    }
}
