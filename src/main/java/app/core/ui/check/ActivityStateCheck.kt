package app.core.ui.check

import androidx.fragment.app.FragmentActivity
import app.activity.check.WeakHolder

/** Fails when the activity is finishing or destroyed. */
class ActivityStateCheck(activity: FragmentActivity) : WeakHolder<FragmentActivity>(activity) {
    override suspend fun runCheck(): Result<Boolean> {
        val activity = requireTarget()
        return if (activity.isFinishing || activity.isDestroyed) Result.failure(IllegalStateException(tag))
        else Result.success(true)
    }
}
