package app.activities

import android.app.Application
import android.content.Context

object AppManager {
    @JvmStatic
    lateinit var application: Application

    @JvmStatic
    fun init(debug: Boolean, app: Application) {
        application = app
    }

    @JvmStatic
    fun getContext(): Context = application
}
