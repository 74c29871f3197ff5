package app.guard.checks

import android.net.Uri
import app.core.launch.ad.checks.AdStatistics

/** Written from its caller: the uri a launcher shortcut type opens. No type is named anywhere, so none has one. */
class ShortcutLauncher private constructor() {

    fun uriForType(type: AdStatistics?): Uri = Uri.EMPTY

    companion object {
        private val instance = ShortcutLauncher()

        @JvmStatic
        fun getInstance(): ShortcutLauncher = instance
    }
}
