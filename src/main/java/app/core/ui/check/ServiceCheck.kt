package app.core.ui.check

import app.activity.check.TimedCheck
import app.activity.check.await
import app.countdown.DefaultConfigFactory

/** Waits, at most the splash delay, for the session service's result; goes on either way. */
class ServiceCheck : TimedCheck() {
    override suspend fun check(): Result<Boolean> = Result.success(DefaultConfigFactory().await())
}
