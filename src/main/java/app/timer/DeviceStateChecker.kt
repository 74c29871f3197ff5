package app.timer

import android.content.Context

object DeviceStateChecker {
    /** The app's launcher activity class, or null where the package has none. */
    @JvmStatic
    fun findActivityClass(context: Context): Class<*>? {
        val component = context.packageManager.getLaunchIntentForPackage(context.packageName)?.component
            ?: return null
        return try {
            Class.forName(component.className)
        } catch (e: ClassNotFoundException) {
            null
        }
    }
}
