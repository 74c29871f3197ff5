/*
 * Adapts an Activity to AdView. parent is the activity's content frame, looked up again on each
 * access; matches compares against the last value set, and close does nothing.
 */
package app.ui.host

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.sdk.core.ads.manager.view.AdView

class ActivityHost(override val activity: Activity) : AdView {

    private var value: Any? = null

    override val parent: ViewGroup?
        get() = activity.findViewById<View>(android.R.id.content) as? ViewGroup

    override fun setValue(value: Any) {
        this.value = value
    }

    override fun matches(o: Any): Boolean = value == o

    override fun close() {}
}
