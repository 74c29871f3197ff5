/*
 * Holds one process-wide AppInfoProvider that callers can replace at runtime. When none has been
 * set, it falls back to a DefaultAppInfoProvider that is built on first use.
 */
package app.sdk.core.main.appinfo

import app.info.api.AppInfoProvider
import app.sdk.core.main.appinfo.defaults.DefaultAppInfoProvider
import app.crypto.decodeBase64

class AppConfigHolder {
    /**
     * The default provider is only constructed the first time getProvider finds no provider set.
     */
    private val defaultProviderLazy = lazy { DefaultAppInfoProvider() }
    private var provider: AppInfoProvider? = null

    private val defaultProvider: AppInfoProvider
        get() = defaultProviderLazy.value

    /**
     * Returns the provider from the latest setProvider call, or otherwise the default.
     */
    fun getProvider(): AppInfoProvider {
        return provider ?: defaultProvider
    }

    fun setProvider(provider: AppInfoProvider) {
        this.provider = provider
    }

    companion object {
        private val byteVec = ByteArray(0)
        @JvmField
        val TAG = decodeBase64(byteVec, 21)
        /**
         * The singleton is created on the first getInstance call. Kotlin lazy is synchronized by
         * default, so concurrent first calls receive the same holder.
         */
        private val instanceLazy = lazy { AppConfigHolder() }

        private val holder: AppConfigHolder
            get() = instanceLazy.value

        @JvmStatic
        fun getInstance(): AppConfigHolder {
            return holder
        }
    }
}
