package app.countdown

import androidx.lifecycle.asFlow
import app.startup.AppInitializer
import com.oo.nativeutil.NativeStringLoader

/**
 * Fixed timeout of five seconds.
 */
object FixedTimeoutConfigFactory : () -> FlowConfig {
    override fun invoke(): FlowConfig {
        val appReady = AppInitializer.instanceLazy.readyState()
        return FlowConfig(
            key = NativeStringLoader.decodeString(byteArrayOf(), 95),
            timeoutMillis = 5_000L,         // fixed
            enabled = false,
            flow = appReady.asFlow(),
        )
    }
}
