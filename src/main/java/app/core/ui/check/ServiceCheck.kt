package app.core.ui.check

import app.activity.check.TimedCheck
import app.overlay.lookup.HandlerLookup

/** Whether the routed module service is there; the start goes on either way. */
class ServiceCheck : TimedCheck() {
    override suspend fun execute(): Result<Boolean> = Result.success(HandlerLookup.getViewHandler() != null)
}
