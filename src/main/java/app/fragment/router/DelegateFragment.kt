/*
 * Provides one process-wide DelegateContract that hands every call to a FragmentRouter, reached
 * through getOrCreate() from LazyHolder. The DelegateFragment itself is built on the first
 * getInstance() call. Each contract method returns or passes on the router's result unchanged.
 * findFragment and requestData also write a log entry before forwarding.
 */
package app.fragment.router

import androidx.fragment.app.Fragment
import app.crypto.decodeBase64
import app.lazy.LazyHolder
import app.livedata.ResultCallback
import app.livedata.TaggedValue
import app.log.base.Logger2
import app.session.model.ChannelMessage
import com.oo.nativeutil.NativeStringLoader

/** Lazily created singleton that forwards every call to a [FragmentRouter]. */
class DelegateFragment private constructor() : LazyHolder<DelegateContract>(), DelegateContract {
    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls to getInstance still
         * build only one DelegateFragment.
         */
        private val instanceHolder = lazy { DelegateFragment() }

        @JvmField
        val defaultTag = decodeBase64(byteArrayOf(), 152)

        @JvmStatic
        fun getInstance(): DelegateFragment = sharedInstance

        private val sharedInstance: DelegateFragment
            get() = instanceHolder.value
    }

    /**
     * Factory override that builds the FragmentRouter which the forwarding methods reach through
     * getOrCreate().
     */
    override fun create(): DelegateContract = FragmentRouter()

    override fun fetchItems(page: Int, callback: ResultCallback<TaggedValue<List<Any>>>) {
        getOrCreate().fetchItems(page, callback)
    }

    override fun findFragment(tag: String, name: String): Fragment? {
        // Logs two decoded strings, then forwards; a null from the router is returned as is.
        Logger2.logCall(NativeStringLoader.decodeString(byteArrayOf(), 153), decodeBase64(byteArrayOf(), 161))
        return getOrCreate().findFragment(tag, name)
    }

    override fun hasMore(): Boolean = getOrCreate().hasMore()

    override fun handleEvent(message: ChannelMessage, page: Int, callback: ResultCallback<TaggedValue<List<Any?>?>?>) {
        getOrCreate().handleEvent(message, page, callback)
    }

    override fun isLoading(): Boolean = getOrCreate().isLoading()

    override fun setBooleanCallback(cb: ResultCallback<Boolean>) {
        getOrCreate().setBooleanCallback(cb)
    }

    override fun loadItems(page: Int, cb: ResultCallback<TaggedValue<List<ChannelMessage>>>) {
        getOrCreate().loadItems(page, cb)
    }

    override fun newFragment(index: Int, tag: String): Fragment? = getOrCreate().newFragment(index, tag)

    override fun isReady(): Boolean = getOrCreate().isReady()

    override fun requestData(callback: ResultCallback<TaggedValue<List<Any?>?>?>) {
        Logger2.logCall(NativeStringLoader.decodeString(byteArrayOf(), 43), NativeStringLoader.decodeString(byteArrayOf(), 133))
        getOrCreate().requestData(callback)
    }
}
