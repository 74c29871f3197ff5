package com.app.core.modules

import android.app.Application
import android.content.Context
import app.guard.checks.ShortcutLauncher
import app.prefs.counter.DailyCounter
import app.databinding.marker.DependencyMarker
import app.startup2.AppInitializerContract
import app.session.live.LiveStateManager
import app.livedata.ext.observeForeverUntil
import com.oo.nativeutil.NativeStringLoader
import com.tasks.startup.callbacks.InitTask

class StartupInitializer : AppInitializerContract, DependencyMarker {

    // Read by InitTask.
    internal val tag = NativeStringLoader.decodeString(byteArrayOf(), 211)

    override val priority: Int = 0x1

    override fun onCreate(application: Application, isMainProcess: Boolean) {
        if (!isMainProcess) return

        val prefs = DailyCounter
        val firstSeenKey = NativeStringLoader.decodeString(byteArrayOf(), 129)
        // -1 is returned while the key has no stored value.
        if (prefs.getValue(firstSeenKey, -1) == -1) {
            prefs.putValue(
                NativeStringLoader.decodeString(byteArrayOf(), 250),
                System.currentTimeMillis()
            )
        }

        application.registerActivityLifecycleCallbacks(ShortcutLauncher.lifecycleCallbacks())

        LiveStateManager.getLiveState().observeForeverUntil(InitTask(this, application))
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
