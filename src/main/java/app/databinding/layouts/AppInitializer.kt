package app.databinding.layouts

import android.app.Application
import android.content.Context
import app.crypto3.AppContextHolder
import app.startup2.AppInitializerContract
import app.startup2.StartupPriority
import app.timesync.cache.TimeCache

class AppInitializer : AppInitializerContract {


    /**
     * Initialization priority.
     *
     * @return Priority value
     */
    override val priority: Int get() = StartupPriority.default()

    /**
     * Called when the application is created.
     *
     * @param application   Application object
     * @param context       Context
     * @param isMainProcess Whether the current process is the main process
     */
    override fun onAttach(application: Application, context: Context, isMainProcess: Boolean) {
        AppContextHolder.init(application)
    }

    /**
     * Registers the activity tracker and initializes the time cache in the main process.
     *
     * @param application   Application object
     * @param isMainProcess Whether the current process is the main process
     */
    override fun onCreate(application: Application, isMainProcess: Boolean) {
        if (!isMainProcess) {
            return
        }

        ActivityTracker.getInstance().register(AppContextHolder.getApplication())
        TimeCache.instance.initCachedRecord()
    }

    /**
     * Handle system memory pressure.
     *
     * @param application Application object
     * @param level       Memory level
     */
    override fun onTrimMemory(application: Application, level: Int) {

    }

    /**
     * Application termination.
     *
     * @param application Application object
     */
    override fun onTerminate(application: Application) {

    }

    /**
     * Low memory warning.
     *
     * @param application Application object
     */
    override fun onBackground(application: Application) {

    }
}
