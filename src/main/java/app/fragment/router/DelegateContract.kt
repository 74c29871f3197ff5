/*
 * Declares what a content-feed delegate answers: paged item loads that report through a
 * ResultCallback wrapping a TaggedValue rather than by return value, lookup and creation of its
 * Fragment pages, a handler for a ChannelMessage, and checks for readiness, loading and further
 * pages.
 */
package app.fragment.router

import androidx.fragment.app.Fragment
import app.livedata.ResultCallback
import app.livedata.TaggedValue
import app.session.model.ChannelMessage

/** A content-feed delegate: its pages, its items page by page, and whether it can serve. */
interface DelegateContract {
    fun fetchItems(page: Int, callback: ResultCallback<TaggedValue<List<Any>>>)
    fun findFragment(tag: String, name: String): Fragment?
    fun hasMore(): Boolean
    fun handleEvent(message: ChannelMessage, page: Int, callback: ResultCallback<TaggedValue<List<Any?>?>?>)
    fun isLoading(): Boolean
    fun setBooleanCallback(cb: ResultCallback<Boolean>)
    fun loadItems(page: Int, cb: ResultCallback<TaggedValue<List<ChannelMessage>>>)
    fun newFragment(index: Int, tag: String): Fragment?
    fun isReady(): Boolean
    fun requestData(callback: ResultCallback<TaggedValue<List<Any?>?>?>)
}
