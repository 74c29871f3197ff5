package app.sdk.core.main.work

import androidx.work.Configuration
import androidx.work.WorkManager
import app.base.common.AppContextHolder

/** Makes sure WorkManager is set up before AppSdk schedules its work. */
object WorkInitializer {
    fun init() {
        val context = AppContextHolder.getApplication()
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(context, Configuration.Builder().build())
        }
    }
}
