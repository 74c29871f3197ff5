package app.countdown

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import app.activity.check.ActivityLauncher
import app.filter.items.ViewSession
import app.lifecycle.tracker.TrackerHolder
import app.listener.impl.DefaultEventListener

/** Shows the prompt of placement [key] once [owner] is in the foreground; [consumer] hears when it closes or is clicked. */
internal suspend fun PromptAndLaunchBlock(owner: LifecycleOwner, key: String, consumer: Consumer<Boolean>) {
    ActivityLauncher.execute(owner) {
        TrackerHolder.getInstance().trackStop(owner, key, object : DefaultEventListener() {
            override fun onDestroy(session: ViewSession) {
                consumer.accept(true)
            }

            override fun onClick(session: ViewSession) {
                consumer.accept(true)
            }
        })
    }
}
