package app.activity.check

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.withResumed

/** Runs a start prompt's [block] once [owner] is in the foreground. */
object ActivityLauncher {
    suspend fun execute(owner: LifecycleOwner, block: () -> Unit) = owner.withResumed(block)
}
