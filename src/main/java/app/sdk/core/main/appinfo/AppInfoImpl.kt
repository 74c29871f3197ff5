/*
 * Implements AdaptStrategy by forwarding most identity fields to AppSdk. The OS identifier,
 * version code and process name come from their own helpers, and capability comes from
 * CapabilityCheck. Each getter recomputes its value on every access, except cachedValue.
 * cachedValue is kept in a TimedCache and chooses between two decoded strings according to
 * SdkFacade.isEnabled.
 */
package app.sdk.core.main.appinfo

import app.base.common.AppContextHolder as AppContext
import app.crypto3.ProcessNameResolver
import app.network.util.PackageUtils
import app.network.util.TimedCache
import app.capability.check.settings.CapabilityCheck
import app.databinding.layout2.AppSdk
import request.builder.SdkFacade
import app.fenvono.SystemPropertyReader
import app.livedata.AdaptStrategy
import app.crypto.decodeBase64
import com.oo.nativeutil.NativeStringLoader

class AppInfoImpl : AdaptStrategy {
    /**
     * Only the cachedValue getter reads or writes this cache.
     */
    private val intObj = TimedCache<String>(30000L)

    override val appId: String
        get() {
            return AppSdk.getAppId()
        }

    override val appKey: String
        get() {
            return AppSdk.getAppKey()
        }

    override val channel: String
        get() {
            return AppSdk.getChannel()
        }

    override val oaid: String
        get() {
            return AppSdk.getOaid()
        }

    override val os: String
        get() {
            val reader = SystemPropertyReader()
            return reader.getSystemIdentifier()
        }

    override val version: String
        get() {
            val packageUtils = PackageUtils
            // Here version is the numeric version code as a string. AppInfoBase.getAppVersion
            // returns the version name instead.
            return packageUtils.getCurrentVersionCode(AppContext.getApplication()).toString()
        }

    override val deviceKey: String
        get() {
            return AppSdk.getDeviceId()
        }

    override val userAgent: String
        get() {
            return AppSdk.queryContextValue()
        }

    override val processName: String
        get() {
            return ProcessNameResolver.processName
        }

    override val cachedValue: String
        get() {
            // An empty cached string counts as missing, so it triggers recomputation just as null
            // does.
            var value = intObj.get()
            if (value.isNullOrEmpty()) {
                // The branch is chosen only when the cache is filled. If SdkFacade.isEnabled
                // changes while a value is cached, the old string keeps being returned until the
                // cache yields null or empty again.
                if (SdkFacade.isEnabled) {
                    val byteVec = ByteArray(0)
                    value = NativeStringLoader.decodeString(byteVec, 140)
                } else {
                    val byteVecIndex = ByteArray(0)
                    val decoded = decodeBase64(byteVecIndex, 37)
                    value = decoded
                }
                // Storing the value means later reads skip decoding for as long as the cache
                // returns it.
                intObj.put(value)
            }
            return value
        }

    override fun getCapability(): String {
        return CapabilityCheck.getSettings().value
    }
}
