/*
 * Keeps one app-wide AdConfig and the PermissionBridge chosen from it. init must run first,
 * because findProvider reads the lateinit config and the other calls go through the chosen
 * provider. When no item matches the device's channel, provider stays null and every later call
 * does nothing.
 */
package app.ad.manager

import android.content.Context
import app.ad.common.BackoffPolicy2
import app.ad.common.PushChannel
import app.crypto.decodeBase64
import app.assetloader.LogUtil as Logger2
import com.oo.nativeutil.NativeStringLoader

object AdManager {

    private var provider: PermissionBridge? = null

    private lateinit var config: AdConfig

    // Picks the registered item for the first supported channel, falling back to the default one.
    private fun findProvider(): PermissionBridge? {

        // The checks run in order, so the first supported channel wins even if the device supports
        // several: a device supporting both secondary and tertiary gets SECONDARY.
        var channel: PushChannel = when {
            BackoffPolicy2.supportsPrimaryChannel() -> PushChannel.PRIMARY
            BackoffPolicy2.supportsSecondaryChannel() -> PushChannel.SECONDARY
            BackoffPolicy2.supportsTertiaryChannel() -> PushChannel.TERTIARY
            BackoffPolicy2.supportsQuaternaryChannel() -> PushChannel.QUATERNARY
            BackoffPolicy2.supportsQuinaryChannel() -> PushChannel.QUINARY
            else -> PushChannel.DEFAULT
        }

        return config.items.firstOrNull { it.attributionApi == channel }
    }

    fun init(config: AdConfig, context: Context) {
        this.config = config
        provider = findProvider()

        provider?.let {
            Logger2.log(decodeBase64(byteArrayOf(), 71), NativeStringLoader.decodeString(byteArrayOf(), 15) + it.javaClass.simpleName)
        }

        provider?.initSdk(context, config.enabled)
    }



    fun requestPermission() {
        provider?.requestNotificationPermission()
    }

}
