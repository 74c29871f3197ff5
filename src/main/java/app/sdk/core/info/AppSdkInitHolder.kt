package app.sdk.core.info

import app.info.api.AppInfoProvider

/** Keeps the provider AppSdk was started with. */
object AppSdkInitHolder {
    @Volatile
    var config: AppInfoProvider? = null
        private set

    fun setConfig(config: AppInfoProvider) {
        this.config = config
    }
}
