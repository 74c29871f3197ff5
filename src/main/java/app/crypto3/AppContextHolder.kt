/*
 * Holds the process Application in a lateinit field, so init must run before getContext or
 * getApplication, or they throw. toApplication turns any Context into its Application.
 */
package app.crypto3

import android.app.Application
import android.content.Context
import com.oo.nativeutil.NativeStringLoader

object AppContextHolder {

    private lateinit var app: Application

    fun init(context: Context) {
        app = toApplication(context)
    }

    fun toApplication(context: Context): Application {
        if (context is Application) return context
        val app = context.applicationContext
        if (app is Application) return app
        // A null application context throws here; a non-Application one fails the cast below.
        if (app == null) throw NullPointerException(NativeStringLoader.decodeString(byteArrayOf(), 221))
        return app as Application
    }

    fun getContext(): Context = app

    fun getApplication(): Application = app
}
