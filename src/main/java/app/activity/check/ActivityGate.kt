package app.activity.check

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.withResumed

/** Lets the start go on only once the activity is in the foreground. */
class ActivityGate(activity: FragmentActivity) : WeakHolder<FragmentActivity>(activity) {
    override suspend fun runCheck(): Result<Boolean> {
        requireTarget().withResumed {}
        return Result.success(true)
    }
}
