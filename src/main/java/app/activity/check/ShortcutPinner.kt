package app.activity.check

import androidx.fragment.app.FragmentActivity
import app.databinding6.createShortcut

/** Adds the launcher shortcut to the start screen. */
class ShortcutPinner(activity: FragmentActivity) : WeakHolder<FragmentActivity>(activity) {
    override suspend fun runCheck(): Result<Boolean> {
        createShortcut(requireTarget())
        return Result.success(true)
    }
}
