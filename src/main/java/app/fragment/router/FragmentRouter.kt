/*
 * Implements DelegateContract as a placeholder: each override first passes TokenHolder and two
 * decoded strings to Logger2.warn, then yields a fixed answer. Query methods return false or null.
 * Callback methods call accept before returning, with false or with an AdStatistics built only
 * from a decoded label. No state is kept, so calls may come in any order and repeat with the same
 * outcome.
 */
package app.fragment.router

import androidx.fragment.app.Fragment
import app.log.base.Logger2
import app.session.model.ChannelMessage
import app.session.token.TokenHolder
import app.livedata.TaggedValue as AdStatistics
import app.livedata.ResultCallback
import app.crypto.StringDecoder
import com.oo.nativeutil.NativeStringLoader

/**
 * Stub [DelegateContract]: every call is logged, nothing is supported and no fragment is created.
 */
class FragmentRouter : DelegateContract {

    /**
     * The warning is logged on each call, so polling this method adds one log entry per poll.
     */
    override fun isReady(): Boolean {
        Logger2.warn(
            TokenHolder,
            StringDecoder.decode(byteArrayOf(), 227),
            NativeStringLoader.decode(byteArrayOf(), 206))
        return false
    }

    override fun hasMore(): Boolean {
        Logger2.warn(
            TokenHolder,
            NativeStringLoader.decode(byteArrayOf(), 91),
            NativeStringLoader.decode(byteArrayOf(), 194))
        return false
    }

    override fun isLoading(): Boolean {
        Logger2.warn(
            TokenHolder,
            NativeStringLoader.decode(byteArrayOf(), 31),
            NativeStringLoader.decode(byteArrayOf(), 28))
        return false
    }

    /**
     * Both arguments are ignored and the result is null for any tag and name, so callers must
     * handle a missing fragment.
     */
    override fun findFragment(tag: String, name: String): Fragment? {
        Logger2.warn(
            TokenHolder,
            StringDecoder.decode(byteArrayOf(), 236),
            NativeStringLoader.decode(byteArrayOf(), 76))
        return null
    }

    override fun newFragment(index: Int, tag: String): Fragment? {
        Logger2.warn(
            TokenHolder,
            StringDecoder.decode(byteArrayOf(), 50),
            NativeStringLoader.decode(byteArrayOf(), 243))
        return null
    }

    override fun requestData(callback: ResultCallback<AdStatistics<List<Any?>?>?>) {
        Logger2.warn(
            TokenHolder,
            StringDecoder.decode(byteArrayOf(), 86),
            NativeStringLoader.decode(byteArrayOf(), 40))
        // The callback runs synchronously and receives an AdStatistics carrying only a label, with
        // no list of items.
        callback.accept(
            AdStatistics.create(
                label = NativeStringLoader.decode(byteArrayOf(), 148))
        )
    }

    /**
     * page is not read, so page 0 and page 5 get the same labelled result.
     */
    override fun loadItems(page: Int, callback: ResultCallback<AdStatistics<List<ChannelMessage>>>) {
        Logger2.warn(
            TokenHolder,
            StringDecoder.decode(byteArrayOf(), 82),
            NativeStringLoader.decode(byteArrayOf(), 189))
        callback.accept(
            AdStatistics.create(
                label = StringDecoder.decode(byteArrayOf(), 172))
        )

    }

    /**
     * item and index are unused, and the reply differs from requestData's only in its decoded
     * label.
     */
    override fun handleEvent(item: ChannelMessage, index: Int, callback: ResultCallback<AdStatistics<List<Any?>?>?>) {
        Logger2.warn(
            TokenHolder,
            NativeStringLoader.decode(byteArrayOf(), 84),
            NativeStringLoader.decode(byteArrayOf(), 8))
       callback.accept(
           AdStatistics.create(
            label =   NativeStringLoader.decode(byteArrayOf(), 215))
       )

    }

    /**
     * forceRefresh is ignored, so a refresh request gets the same result as any other.
     */
    override fun fetchItems(forceRefresh: Int, callback: ResultCallback<AdStatistics<List<Any>>>) {
        Logger2.warn(
            TokenHolder,
            StringDecoder.decode(byteArrayOf(), 190),
            StringDecoder.decode(byteArrayOf(), 192))
        callback.accept(
            AdStatistics.create(
                label = StringDecoder.decode(byteArrayOf(), 74))
        )
    }

    override fun setBooleanCallback(callback: ResultCallback<Boolean>) {
        Logger2.warn(
            TokenHolder,
            NativeStringLoader.decode(byteArrayOf(), 168),
            NativeStringLoader.decode(byteArrayOf(), 84)
        )
        callback.accept(false)
    }

    companion object {
        /**
         * JvmField exposes screenTag to Java as a plain static field, decoded once when the
         * companion object is initialized.
         */
        @JvmField
        val screenTag: String = NativeStringLoader.decode(byteArrayOf(), 219)

    }
}
