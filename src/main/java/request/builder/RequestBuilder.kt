/*
 * Holds request setup around a ProviderConfig: its suppliers and flags back the read-only
 * properties, while a listener and banner agent are stored through the update methods. Until
 * withProvider runs, targetClass and target return null and isEnabled and isLocked return false.
 * The with methods return the same builder so calls can be chained, and the deprecated ones only
 * log a message. A lazily created shared builder is exposed through the companion object.
 */
package request.builder

import app.common.log.impl.core.output.Logger2
import app.crypto.decodeBase64
import app.sdk.request.api.builder.ads.AdListener
import app.sdk.request.api.builder.ads.BannerAgent
import com.oo.nativeutil.NativeStringLoader

class RequestBuilder {
    var source: ProviderConfig? = null
    var config: AdListener? = null
        private set
    var getInfo: BannerAgent? = null
        private set
    /**
     * Starts as a natively loaded string and is replaced each time withProvider binds a provider.
     */
    private var name = NativeStringLoader.decodeString(byteArrayOf(), 171)

    /**
     * Calls the provider's class supplier on every read, so any exception it throws reaches the
     * caller.
     */
    @get:Throws(Exception::class)
    val targetClass: Class<*>?
        get() = source?.getClassSupplier()?.call()

    val isEnabled: Boolean
        get() = source?.isStrict() ?: false

    val target: ConfigSource?
        get() = source?.getPolicy()

    val isLocked: Boolean
        get() = source?.isVerbose() ?: false

    fun updateConfig(listener: AdListener) {
        config = listener
    }

    fun updateInfo(agent: BannerAgent) {
        getInfo = agent
    }

    /**
     * Stores the supplier's current name so getName has a value to fall back on later.
     */
    fun withProvider(provider: ProviderConfig): RequestBuilder {
        source = provider
        name = provider.getNameSupplier().call()
        return this
    }

    @Deprecated(message = "use withParams")
    fun withTag(nTag: String): RequestBuilder {
        Logger2.log(NativeStringLoader.decodeString(byteArrayOf(), 106))
        return this
    }

    @Deprecated(message = "use withParams")
    fun withClass(nClass: Class<*>): RequestBuilder {
        Logger2.log(NativeStringLoader.decodeString(byteArrayOf(), 109))
        return this
    }

    @Deprecated(message = "use withParams")
    fun withTarget(nTarget: ConfigSource): RequestBuilder {
        Logger2.log(NativeStringLoader.decodeString(byteArrayOf(), 143))
        return this
    }

    @Deprecated(message = "use withParams")
    fun withFlag(nFlag: Boolean): RequestBuilder {
        Logger2.log(decodeBase64(byteArrayOf(), 166))
        return this
    }

    companion object {
        @JvmField
        val sessionLiveData: String = NativeStringLoader.decodeString(byteArrayOf(), 171)
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first reads get one builder.
         */
        private val instanceLazy = lazy { RequestBuilder() }
        val instance: RequestBuilder
            get() = instanceLazy.value
    }

    // Falls back to the name cached by withProvider when no supplier yields one.
    @Throws(Exception::class)
    fun getName(): String {
        return source?.getNameSupplier()?.call() ?: name
    }
}
