package app.activity.check

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.countdown.PermissionFlowHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Shows the flow helper's two prompts one after the other ([forced] picks the placements) and goes on once both closed. */
class ActivityTask(private val forced: Boolean, activity: FragmentActivity) : WeakHolder<FragmentActivity>(activity) {
    private val helper = PermissionFlowHelper()

    override suspend fun runCheck(): Result<Boolean> {
        val activity = requireTarget()
        suspendCancellableCoroutine<Unit> { continuation ->
            activity.lifecycleScope.launch {
                PermissionFlowHelper.requestAsync(helper, forced, 0L, activity) {
                    if (continuation.isActive) continuation.resume(Unit)
                }
            }
        }
        return Result.success(true)
    }
}
