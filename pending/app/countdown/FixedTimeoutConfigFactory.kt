/*
 * Builds an AdManagerBase with a hard-coded 5_000 ms timeout that does not wait for display. It
 * completes when the app initializer's readiness LiveData, turned into a flow, emits.
 */
package app.countdown

import androidx.lifecycle.asFlow
import app.startup.AppInitializer
import com.oo.nativeutil.NativeStringLoader

/**
 * Fixed timeout of five seconds.
 */
object FixedTimeoutConfigFactory : () -> AdManagerBase {
    override fun invoke(): AdManagerBase {
        val appReady = AppInitializer.instanceLazy.observeReady()
        return AdManagerBase(
            clientId = NativeStringLoader.decodeString(byteArrayOf(), 95),
            timeoutMs = 5_000L,          // fixed
            waitForDisplayed = false,
            successFlow = appReady.asFlow(),
        )
    }
}
