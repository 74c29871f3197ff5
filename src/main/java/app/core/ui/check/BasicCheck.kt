package app.core.ui.check

import app.activity.check.TimedCheck
import app.device.integrity.DeviceIntegrityChecker

/** The device environment check; its answer is logged with the step and the start goes on. */
class BasicCheck : TimedCheck() {
    override suspend fun check(): Result<Boolean> = Result.success(DeviceIntegrityChecker.checkEnvironment())
}
