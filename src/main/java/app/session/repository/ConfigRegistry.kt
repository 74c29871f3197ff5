package app.session.repository

import app.feature.ads.sdk.core.config.AdConfigHolder
import app.names.resolve.PermissionSettings

/** The settings that the screens read: the ad settings set at start. */
class ConfigRegistry private constructor() {
    fun getConfig(): AdConfigHolder? = AdConfigHolder.getInstance()

    /** The permission settings that the session layer fetched (PermissionRequestLambda reads showWidget). */
    val settings: PermissionSettings? get() = SessionRepository.getInstance().getSessionData()

    companion object {
        private val instanceLazy = lazy { ConfigRegistry() }

        @JvmStatic
        fun getInstance(): ConfigRegistry = instanceLazy.value
    }
}
