package app.settings.config.flags

import androidx.core.app.NotificationManagerCompat
import app.base.common.AppContextHolder

object SettingsFlags {
    /** Whether notifications are already on in the system settings (then the start asks for nothing). */
    fun isSettingEnabled(): Boolean = NotificationManagerCompat.from(AppContextHolder.getApplication()).areNotificationsEnabled()
}
