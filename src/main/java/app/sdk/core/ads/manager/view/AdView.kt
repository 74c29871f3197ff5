package app.sdk.core.ads.manager.view

import android.app.Activity
import android.view.ViewGroup

/** Where an ad shows: the view group it attaches to, or the activity that hosts it. */
interface AdView {
    val activity: Activity?
    val parent: ViewGroup?
    fun setValue(value: Any)
    fun matches(o: Any): Boolean
    fun close()
}
