package app.databinding.marker

import android.content.Context

/** Decides whether a [DependencyMarker] module, and the SDK start, wait on this device. */
object AppRules {

    /** They wait while the device has no id yet. */
    fun shouldBlock(context: Context, deviceId: String): Boolean = deviceId.isEmpty()
}
