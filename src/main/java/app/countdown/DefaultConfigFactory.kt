package app.countdown

import androidx.lifecycle.asFlow
import app.navigation.SplashLauncher
import app.session.repository.SessionRepository
import app.crypto.StringCodec

object DefaultConfigFactory : () -> FlowConfig {
    override fun invoke(): FlowConfig {
        val timeoutMs = SplashLauncher.instance.getSplashDelay()
        val defaultClientId = StringCodec.decode(byteArrayOf(), 154)
        val resultLiveData = SessionRepository.getInstance().result
        return FlowConfig(
            defaultClientId,
            timeoutMs,
            false,
            resultLiveData.asFlow(),
        )
    }
}
