/*
 * Startup hook that works only in the main process: it makes sure MMKV is initialized, then hands
 * a new MmkvStore to PreferenceStore. Its other lifecycle callbacks do nothing.
 */
package app.storage.mmkv

import android.app.Application
import android.content.Context
import app.crypto3.AppContextHolder
import app.prefs.store2.PreferenceStore
import app.startup2.AppInitializerContract
import app.startup2.StartupPriority
import com.tencent.mmkv.MMKV

class MmkvInitializer : AppInitializerContract {

    override val priority: Int get() = StartupPriority.InitPriority.priority()

    fun onCreate(application: Application) {

    }

    override fun onAttach(application: Application, context: Context, mainProcess: Boolean) {
        if (!mainProcess) return
        // Initialization is skipped when MMKV already reports a root directory.
        if (MMKV.getRootDir().isNullOrEmpty()) {
            MMKV.initialize(AppContextHolder.getContext())
        }
        // This runs in the main process whether or not initialization happened above.
        PreferenceStore.instance().resetCachedValue(MmkvStore())
    }

    override fun onTerminate(application: Application) {

    }

    override fun onTrimMemory(application: Application, level: Int) {

    }

    override fun onCreate(application: Application, foreground: Boolean) {

    }


}
