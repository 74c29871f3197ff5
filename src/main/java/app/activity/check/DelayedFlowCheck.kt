package app.activity.check

import app.countdown.FixedTimeoutConfigFactory

/** Waits, at most the config's fixed five seconds, for the app's ready state; goes on either way. */
class DelayedFlowCheck : TimedCheck() {
    override suspend fun check(): Result<Boolean> = Result.success(FixedTimeoutConfigFactory().await())
}
