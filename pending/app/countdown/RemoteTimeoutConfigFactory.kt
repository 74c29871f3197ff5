/*
 * Builds an AdManagerBase that takes the splash controller's delay as its timeout and does not
 * wait for display. It completes from AppSdk.readyState, turned into a flow.
 */
package app.countdown

import androidx.lifecycle.asFlow
import app.navigation.SplashController
import app.databinding.layout2.AppSdk
import com.oo.nativeutil.NativeStringLoader

object RemoteTimeoutConfigFactory : () -> AdManagerBase {
    override fun invoke(): AdManagerBase {
        val timeoutMs = SplashController.instanceLazy.delayMillis
        val defaultClientId = NativeStringLoader.decodeString(byteArrayOf(), 91)
        val cfgReady = AppSdk.readyState
        return AdManagerBase(
            defaultClientId,
            timeoutMs,
            false,
            cfgReady.asFlow(),
        )
    }
}
