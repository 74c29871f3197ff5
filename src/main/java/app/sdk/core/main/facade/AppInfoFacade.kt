/*
 * Wraps an AppInterceptor that is looked up lazily through NavHelper by a decoded route. Lifecycle
 * calls (init, start, stop and destroy) are forwarded to it, and each becomes a no-op when the
 * lookup yielded null. Token and readiness fall back to a decoded default and to false.
 */
package app.sdk.core.main.facade

import app.common.log.impl.core.output.Logger2
import app.info.api.AppInfoProvider
import app.databinding.layout2.AppSdk
import app.databinding9.NavHelper
import app.sdk.core.service.intercept.AppInterceptor
import app.crypto.decodeBase64
import com.oo.nativeutil.NativeStringLoader

object AppInfoFacade {
    private val byteVecIndex = byteArrayOf()
    /**
     * The lookup runs only once, and a null result is cached as well. In that case the facade has
     * no interceptor for the rest of the process lifetime.
     */
    private val providerLazy = lazy { NavHelper.navigate(NativeStringLoader.decodeString(byteVecIndex, 163)) as AppInterceptor? }

    val token: String
        get() = getTokenOrDefault()

    val provider: AppInterceptor?
        get() = providerLazy.value

    fun initProvider() {
        provider?.init()
    }

    fun startProvider() {
        provider?.start()
    }

    fun shouldIntercept(): Boolean {
        return provider?.intercept() ?: false
    }

    fun stopProvider() {
        provider?.stop()
    }

    // Stops the current provider when it is ready, otherwise hands over to AppSdk.
    fun setProvider(provider: AppInfoProvider) {
        Logger2.log(NativeStringLoader.decodeString(byteVecIndex, 0))
        // Comparing with true means a null readiness counts as not ready.
        if (this.provider != null && this.provider!!.isReady == true) {
            Logger2.log(decodeBase64(byteVecIndex, 196))
            stopProvider()
        } else {
            Logger2.log(NativeStringLoader.decodeString(byteVecIndex, 104))
            AppSdk.ensureLoaded()
        }
    }

    fun destroyProvider() {
        provider?.destroy()
    }

    fun isProviderReady(): Boolean {
        return provider?.isReady ?: false
    }

    fun getTokenOrDefault(): String {
        // The decoded default is used both when there is no interceptor and when its token is
        // null.
        return provider?.token ?: decodeBase64(byteVecIndex, 15)
    }
}
