package app.activity.check

import androidx.fragment.app.FragmentActivity

/** Fails when the activity can no longer show fragments (its state is saved). */
class FragmentActivityCheck(activity: FragmentActivity) : WeakHolder<FragmentActivity>(activity) {
    override suspend fun runCheck(): Result<Boolean> =
        if (requireTarget().supportFragmentManager.isStateSaved) Result.failure(IllegalStateException(tag))
        else Result.success(true)
}
