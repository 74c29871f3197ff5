/*
 * Only declares the operations an ad manager forwards; every behaviour belongs to the
 * implementations.
 */
package app.ads.manager

import android.content.Context
import app.ad.model.Presenter
import app.ad.model.TaggedValue
import app.filter.items.ViewSession
import app.livedata.ResultCallback
import app.livedata.TaggedValue as LoadResult
import app.sdk.core.ads.manager.view.AdView
import app.sdk.core.ads.manager.view.Attachable

/** What the ad manager delegates to: counts, loads and shows by placement, and the app's lifecycle. */
interface CacheApi {
    fun clearAll()
    fun getStatusCode(str: String): Int
    fun pause()
    fun evictEntry(str: String)
    fun flush()
    fun openSource(context: Context, str: String): LoadResult<Presenter>
    fun initSettings()
    /**
     * tryLoad answers through its callback and a Boolean. startLoad also takes the AdView and
     * returns an Attachable that may be null.
     */
    fun tryLoad(session: ViewSession, callback: ResultCallback<TaggedValue<ViewSession>>): Boolean
    fun startLoad(session: ViewSession, adView: AdView, callback: ResultCallback<TaggedValue<ViewSession>>): Attachable?
    fun resume()
    fun loadIfPresent(str: String): Boolean
}
