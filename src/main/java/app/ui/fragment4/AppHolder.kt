package app.ui.fragment4

import android.app.Application

object AppHolder {
    lateinit var application: Application

    /** Set once the SDK start has run; logging follows it. */
    var initialized = false

    val loggingEnabled: Boolean
        get() = initialized
}

fun getApplication(): Application = AppHolder.application
