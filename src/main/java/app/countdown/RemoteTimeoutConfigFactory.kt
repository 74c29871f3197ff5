package app.countdown

import androidx.lifecycle.asFlow
import app.navigation.SplashLauncher
import app.databinding.layout2.AppSdk
import com.oo.nativeutil.NativeStringLoader

object RemoteTimeoutConfigFactory : () -> FlowConfig {
    override fun invoke(): FlowConfig {
        val timeoutMs = SplashLauncher.instance.getSplashDelay()
        val defaultClientId = NativeStringLoader.decodeString(byteArrayOf(), 91)
        val cfgReady = AppSdk.getStatusLiveData()
        return FlowConfig(
            defaultClientId,
            timeoutMs,
            false,
            cfgReady.asFlow(),
        )
    }
}
