package app.config.ad

import app.common.device.capability.CapabilityCheck
import app.crypto.decodeBase64
import com.oo.nativeutil.NativeStringLoader

abstract class BaseAdConfig {

    val defaults: LinkedHashMap<String, String> = linkedMapOf(
        NativeStringLoader.decodeString(byteArrayOf(), 244) to decodeBase64(byteArrayOf(), 182),
        decodeBase64(byteArrayOf(), 245) to decodeBase64(byteArrayOf(), 28),
        decodeBase64(byteArrayOf(), 88) to decodeBase64(byteArrayOf(), 159),
        NativeStringLoader.decodeString(byteArrayOf(), 184) to NativeStringLoader.decodeString(byteArrayOf(), 252),
        NativeStringLoader.decodeString(byteArrayOf(), 63) to decodeBase64(byteArrayOf(), 1)
    )

    val values: HashMap<String, String> = HashMap()

    val keys: List<String> = defaults.keys.toList()

    val isTtSdkEnabled: Boolean
        get() = getValue(decodeBase64(byteArrayOf(), 114)) == decodeBase64(byteArrayOf(), 249)

    val isBaiduSdkEnabled: Boolean
        get() = getValue(NativeStringLoader.decodeString(byteArrayOf(), 57)) == NativeStringLoader.decodeString(byteArrayOf(), 40)

    val isNewsEnabled: Boolean
        get() = getValue(decodeBase64(byteArrayOf(), 177)) == decodeBase64(byteArrayOf(), 102)

    val isVideoEnabled: Boolean
        get() = getValue(NativeStringLoader.decodeString(byteArrayOf(), 246)) == NativeStringLoader.decodeString(byteArrayOf(), 250)

    val isRelatedEnabled: Boolean
        get() = getValue(NativeStringLoader.decodeString(byteArrayOf(), 43)) == NativeStringLoader.decodeString(byteArrayOf(), 56)

    /**
     * Picks the flag that matches the current check; otherwise looks up the value
     * stored under the current settings' instance key.
     */
    val isAdEnabled: Boolean
        get() = when {
            CapabilityCheck.isFirstCheck() -> isBaiduSdkEnabled
            CapabilityCheck.sources[0].equals(
                CapabilityCheck.settings().instance) -> isRelatedEnabled
            CapabilityCheck.isThirdCheck() -> isNewsEnabled
            CapabilityCheck.isFourthCheck() -> isTtSdkEnabled
            else -> getValue(CapabilityCheck.settings().instance) == NativeStringLoader.decodeString(byteArrayOf(), 63)
        }

    abstract fun load()

    /**
     * Get value for a key with default fallback
     */
    fun getValue(key: String): String {
        val value = values[key]?.takeIf { it.isNotEmpty() } ?: return decodeBase64(byteArrayOf(), 124)
        return value
    }
}
