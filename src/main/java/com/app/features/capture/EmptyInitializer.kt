/*
 * Starts ScreenshotManager observation when the application is created; every other lifecycle hook
 * is empty.
 */
package com.app.features.capture

import android.app.Application
import android.content.Context
import app.screenshot.ScreenshotManager
import app.startup2.AppInitializerContract

class EmptyInitializer : AppInitializerContract {

    override val priority: Int = 0x1

    override fun onCreate(application: Application, isMainProcess: Boolean) {
        // Runs in every process, because isMainProcess is not checked here, unlike in
        // StartupInitializer.
        ScreenshotManager.startObserving(application)
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun onAttach(application: Application, context: Context, isMainProcess: Boolean) {
    }

    override fun onTerminate(application: Application) {
    }

    override fun onBackground(application: Application) {
    }
}
