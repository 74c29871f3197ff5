package app.data.integrity

import android.content.pm.ApplicationInfo
import app.base.common.AppContextHolder

// The integrity checks stand aside in a debuggable build of the app.
object IntegrityBypass {
    fun checkIntegrity(): Boolean =
        AppContextHolder.getApplication().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
