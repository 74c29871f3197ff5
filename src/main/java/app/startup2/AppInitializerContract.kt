package app.startup2

import android.app.Application
import android.content.Context

/** A startup module that [StartupManager] loads by class name and hands the Application's events to. */
interface AppInitializerContract {
    val priority: Int

    fun onAttach(application: Application, context: Context, isMainProcess: Boolean)

    fun onCreate(application: Application, isMainProcess: Boolean)

    fun onTerminate(application: Application) {}

    fun onBackground(application: Application) {}

    fun onTrimMemory(application: Application, level: Int) {}
}
