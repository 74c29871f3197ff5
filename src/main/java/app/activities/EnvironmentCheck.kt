package app.activities

import app.detect.check.HookFrameworkDetector

/** The app manager's environment check: a forced (debug) run or a hook framework in the process counts as tampered. */
object EnvironmentCheck {
    private var forced = false

    fun setForced(forced: Boolean) {
        this.forced = forced
    }

    fun isTampered(): Boolean = forced || HookFrameworkDetector.isHookDetected()
}
