package app.callbacks

import android.content.Context
import app.flags.NavigationInterceptor
import app.info.api.AppInfoProvider
import request.builder.ProviderConfig
import request.builder.RequestBuilder

/** What an app's start delegate supplies; the start hands its provider config to the request builder. */
interface AppCallbacks {
    fun sdkIdentifier(): String
    fun requestBuilder(): RequestBuilder?
    fun createNavigationInterceptor(): NavigationInterceptor?
    fun createProviderConfig(): ProviderConfig
    fun createAppInfoProvider(): AppInfoProvider
    fun getDeviceId(): String
    fun attachBaseContext(base: Context) {}

    fun startParams(): ProviderConfig = createProviderConfig()

    fun proceed(config: ProviderConfig) {
        requestBuilder()?.withProvider(config)
    }

    // A bound service starts later through proceed; a config given here is handed on at once.
    fun deferStart(config: ProviderConfig?) {
        if (config != null) proceed(config)
    }
}
