package app.session.repository

import app.feature.ads.sdk.core.config.AdConfigHolder

/** The settings that the screens read: the ad settings set at start. */
class ConfigRegistry private constructor() {
    fun getConfig(): AdConfigHolder? = AdConfigHolder.getInstance()

    companion object {
        private val instanceLazy = lazy { ConfigRegistry() }

        @JvmStatic
        fun getInstance(): ConfigRegistry = instanceLazy.value
    }
}
