/*
 * Builds an AdManagerBase that takes the splash controller's delay as its timeout and does not
 * wait for display. It completes from the session repository's result LiveData, turned into a
 * flow.
 */
package app.countdown

import androidx.lifecycle.asFlow
import app.navigation.SplashController
import app.session.repository.SessionRepository
import app.crypto.StringCodec

object DefaultConfigFactory : () -> AdManagerBase {
    override fun invoke(): AdManagerBase {
        val timeoutMs = SplashController.instanceLazy.delayMillis
        val defaultClientId = StringCodec.decode(byteArrayOf(), 154)
        val resultLiveData = SessionRepository.instance.resultData
        return AdManagerBase(
            defaultClientId,
            timeoutMs,
            false,
            resultLiveData.asFlow(),
        )
    }
}
