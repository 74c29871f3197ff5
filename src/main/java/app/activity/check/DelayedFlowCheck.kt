package app.activity.check

import app.countdown.FixedTimeoutConfigFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/** Waits, at most the config's fixed timeout, for the app's ready state; goes on either way. */
class DelayedFlowCheck : TimedCheck() {
    private val config = FixedTimeoutConfigFactory()

    override val timeoutMillis: Long get() = config.timeoutMillis

    override suspend fun execute(): Result<Boolean> =
        Result.success(withTimeoutOrNull(config.timeoutMillis) { config.flow.first() } == true)
}
