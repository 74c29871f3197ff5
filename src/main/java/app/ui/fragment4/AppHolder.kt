package app.ui.fragment4

import android.app.Application

object AppHolder {
    lateinit var application: Application
    var initialized = false
    var loggingEnabled = false
}
