package app.guard.checks

import android.app.Application
import android.net.Uri
import app.databinding7.ActivityCallbackDispatcher
import app.core.launch.ad.checks.AdStatistics

/** Written from its caller: the uri a launcher shortcut type opens. No type is named anywhere, so none has one. */
class ShortcutLauncher private constructor() {

    fun uriForType(type: AdStatistics?): Uri = Uri.EMPTY

    companion object {
        private val instance = ShortcutLauncher()
        private val callbacks = ActivityCallbackDispatcher()

        @JvmStatic
        fun getInstance(): ShortcutLauncher = instance

        /** The activity callbacks the start registers for the launcher shortcuts (written from StartupInitializer's call). */
        @JvmStatic
        fun lifecycleCallbacks(): Application.ActivityLifecycleCallbacks = callbacks
    }
}
