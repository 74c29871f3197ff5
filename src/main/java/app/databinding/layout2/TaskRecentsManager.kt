/*
 * Keeps two listener lists, and on each foreground change calls every lifecycle listener first,
 * then every plain listener, with the same activity and flag. addIfAbsent stops a listener from
 * joining one list twice, though it can sit in both lists and then be called twice. Copy-on-write
 * lists let the calls run while another thread adds a listener.
 */
package app.databinding.layout2

import android.app.Activity
import app.sdk.core.main.listener.RecentsListener
import java.util.concurrent.CopyOnWriteArrayList

/** Hands foreground changes of the task to the registered listeners. */
class TaskRecentsManager {
    private val listeners = CopyOnWriteArrayList<RecentsListener>()
    private val lifecycleListeners = CopyOnWriteArrayList<RecentsListener>()

    fun addListener(listener: RecentsListener) {
        listeners.addIfAbsent(listener)
    }

    fun addLifecycleListener(listener: RecentsListener) {
        lifecycleListeners.addIfAbsent(listener)
    }

    fun setForeground(activity: Activity, isForeground: Boolean) {
        lifecycleListeners.forEach { it.onForegroundChanged(activity, isForeground) }
        listeners.forEach { it.onForegroundChanged(activity, isForeground) }
    }
}
