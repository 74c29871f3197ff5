package app.core.ui.check

import androidx.fragment.app.Fragment
import app.activity.check.WeakHolder

/** Fails when the fragment is no longer added to its activity. */
class FragmentCheck(fragment: Fragment) : WeakHolder<Fragment>(fragment) {
    override suspend fun runCheck(): Result<Boolean> =
        if (requireTarget().isAdded) Result.success(true) else Result.failure(IllegalStateException(tag))
}
