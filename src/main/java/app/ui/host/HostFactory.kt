package app.ui.host

import android.app.Activity
import android.view.ViewGroup

// Host factories.
fun ViewGroup.forGroup() = ViewGroupHost(this)

/**
 * Wraps the activity in an ActivityHost, and each call makes a new host.
 */
fun Activity.forActivity() = ActivityHost(this)
