/*
 * Declares a per-URL yes/no filter, shouldTrack, four lifecycle reports that each take a
 * LifecycleOwner, a tag and an EventListener to report back to, with onStart and onStop also
 * taking an AdView and onStart alone a nullable AdProvider, and initialize, which takes a Context
 * and any number of strings.
 */
package app.listener.impl

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.sdk.core.ads.manager.render.AdProvider
import app.sdk.core.ads.manager.view.AdView

/** What TrackerHolder hands each tracking call on to. */
interface TrackerListener {
    fun shouldTrack(url: String): Boolean
    fun onStart(ownerId: LifecycleOwner, triggerTag: String, fetchMode: AdView, triggerInfo: AdProvider?, alarmCallback: EventListener)
    fun onStop(ownerId: LifecycleOwner, triggerTag: String, networkConfig: AdView, alarmCallback: EventListener)
    fun onPause(ownerId: LifecycleOwner, triggerTag: String, alarmCallback: EventListener)
    fun onResume(ownerId: LifecycleOwner, triggerTag: String, alarmCallback: EventListener)
    fun initialize(context: Context, vararg items: String)
}
