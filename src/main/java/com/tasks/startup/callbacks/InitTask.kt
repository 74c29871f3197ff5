package com.tasks.startup.callbacks

import android.app.Application
import app.base.common.core.util.log.Logger
import com.app.core.modules.StartupInitializer

/** Written from its caller: the job StartupInitializer runs once the live state is set; it logs the state under the module's tag and stops observing. */
class InitTask(private val module: StartupInitializer, private val application: Application) : (Boolean) -> Boolean {

    override fun invoke(live: Boolean): Boolean {
        Logger.d(module.tag, live)
        return true
    }
}
