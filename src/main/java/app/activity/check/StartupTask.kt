package app.activity.check

import app.base.common.AppContextHolder
import app.startup.AppInitializer

/** Starts the app's context tasks ([AppInitializer.initContext]). */
class StartupTask : TimedCheck() {
    override suspend fun execute(): Result<Boolean> {
        AppInitializer.instanceLazy.initContext(AppContextHolder.getApplication())
        return Result.success(true)
    }
}
