package app.capability.check.settings

import app.databinding.layout2.AppSdk

/** Which variant of the app this install runs: the channel that the app info names. */
object CapabilityCheck {
    class Settings(val value: String)

    fun getSettings(): Settings = Settings(AppSdk.getChannel())

    /** The app info names this install's variant. */
    fun isAvailable(): Boolean = getSettings().value.isNotEmpty()

    fun isSupported(): Boolean = isAvailable()
}
