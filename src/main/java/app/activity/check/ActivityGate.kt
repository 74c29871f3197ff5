package app.activity.check

import androidx.fragment.app.FragmentActivity
import app.countdown.PermissionFlowHelper

/** Preloads the start's placements (the flow helper's launch action) and waits, at most the configured time, until the first has loaded. */
class ActivityGate(activity: FragmentActivity) : WeakHolder<FragmentActivity>(activity) {
    override suspend fun runCheck(): Result<Boolean> =
        Result.success(PermissionFlowHelper().createLaunchAction(requireTarget())().await())
}
