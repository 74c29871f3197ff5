package app.activity.check

import androidx.fragment.app.FragmentActivity
import app.countdown.PermissionFlowHelper
import kotlinx.coroutines.CompletableDeferred

/** Shows the flow helper's two prompts one after the other ([forced] picks the placements) and goes on once both closed. */
class ActivityTask(private val forced: Boolean, activity: FragmentActivity) : WeakHolder<FragmentActivity>(activity) {
    private val helper = PermissionFlowHelper()

    override suspend fun runCheck(): Result<Boolean> {
        val closed = CompletableDeferred<Unit>()
        PermissionFlowHelper.requestAsync(helper, forced, 0L, requireTarget()) { closed.complete(Unit) }
        closed.await()
        return Result.success(true)
    }
}
