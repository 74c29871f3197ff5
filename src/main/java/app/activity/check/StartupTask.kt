package app.activity.check

import app.countdown.RemoteTimeoutConfigFactory

/** Waits, at most the splash delay, for the app SDK to report its start done; goes on either way. */
class StartupTask : TimedCheck() {
    override suspend fun check(): Result<Boolean> = Result.success(RemoteTimeoutConfigFactory().await())
}
