/*
 * Implements CacheApi by forwarding calls to shared singletons. Lifecycle calls go to the overlay
 * manager's current activity. Ad calls resolve an id string through the config holder's item
 * filter into an entry that AdCache, AdTask or RequestWorker then uses. Each ad call checks the
 * filter and then the entry, and stops at the first one missing: the count, load and attach calls
 * log a warning, the load calls report a failure with AdSize.DEFAULT to their callback, and
 * openSource returns a labelled failure result. initSettings prepares AssetPathResolver, and
 * loadIfPresent reuses tryLoad with LogConsumer as its callback.
 */
package app.binding.layout2

import android.content.Context
import android.text.TextUtils
import ads.cache.AdCache
import ads.cache.AdTask
import ads.settings.AdSettings
import app.ad.model.Presenter as AdDisplay
import app.ad.model.TaggedValue
import ad.core.overlay.AdOverlayManager
import app.feature.ads.sdk.core.config.AdConfigHolder
import app.ads.manager.CacheApi
import app.ads.manager.TaskQueue
import app.sdk.core.ads.manager.view.AdView
import app.sdk.core.ads.manager.view.Attachable
import app.prefs.store2.PreferenceStore
import app.crypto.decodeBase64
import app.crypto3.AppContextHolder
import app.filter.items.AdSize
import app.filter.items.ViewSession
import app.livedata.TaggedValue as LoadResult
import app.livedata.ResultCallback
import app.log.base.Logger2
import app.text.TextBuilder
import app.util.queue.BannerAgent as AdViewContainer
import ad.core.overlay.AdManager2
import com.oo.nativeutil.NativeStringLoader

class CacheBridge : CacheApi {
    override fun clearAll() {
        // The manager's own activity is passed back to it, so the call acts on whichever activity
        // the manager holds right now.
        AdOverlayManager.getManager().let { it.activityOnDestroy(it.activity) }
    }

    override fun getStatusCode(str: String): Int {
        val config = AdConfigHolder.getInstance().itemFilter ?: run {
            Logger2.warn(AdSettings, decodeBase64(byteArrayOf(), 54), decodeBase64(byteArrayOf(), 73))
            return 0
        }
        val entry = config.findItem(str, 0) ?: run {
            Logger2.warn(AdSettings, NativeStringLoader.decodeString(byteArrayOf(), 82), NativeStringLoader.decodeString(byteArrayOf(), 194))
            return 0
        }
        // A count of 0 also comes back when the filter or the entry is missing, so callers cannot
        // tell those cases apart from an empty cache.
        return AdCache.getInstance().countAvailable(entry)
    }

    override fun pause() {
        AdOverlayManager.getManager().let { it.activityOnPause(it.activity) }
    }

    override fun evictEntry(str: String) {
        // Forwards the id unchanged to AdManager2's setDebugLog; nothing is removed from AdCache
        // here.
        AdManager2.getManager().setDebugLog(str)
    }

    override fun flush() {
        AssetPathResolver.getInstance().refresh()
    }

    /**
     * Succeeds only when the filter, the entry and a cached ad all exist. The cached ad is shown
     * in a new container built from the given context, and that container is wrapped as the value.
     * Every other path returns a failure result with a label.
     */
    override fun openSource(context: Context, str: String): LoadResult<AdDisplay> {
        val config = AdConfigHolder.getInstance().itemFilter
        val result: LoadResult<AdDisplay>? = if (config == null) {
            LoadResult.create(label = decodeBase64(byteArrayOf(), 209))
        } else {
            val entry = config.findItem(str, 0)
            if (entry == null) {
                val builder = StringBuilder()
                TextBuilder.appendDecoded(byteArrayOf(), 97, builder, str)
                LoadResult.create(label = builder.append(NativeStringLoader.decodeString(byteArrayOf(), 14)).toString())
            } else {
                // A null from load means nothing is cached for this entry, which gives a failure
                // result rather than an empty container.
                val cachedAd = AdCache.getInstance().load(entry)
                if (cachedAd == null) {
                    LoadResult.create(label = NativeStringLoader.decodeString(byteArrayOf(), 135))
                } else {
                    val container = AdViewContainer(context)
                    container.show(cachedAd)
                    LoadResult.ofValue(container)
                }
            }
        }
        // Fallback when none of the branches produced a result.
        return result ?: LoadResult.create(label = decodeBase64(byteArrayOf(), 68))
    }

    override fun initSettings() {
        // The empty default makes a missing key count as nothing stored.
        val string = PreferenceStore.getString(decodeBase64(byteArrayOf(), 218), NativeStringLoader.decodeString(byteArrayOf(), 113), "")
        // The base path is set on every call, before the optional fallback, so the fallback always
        // runs after setBasePath.
        AssetPathResolver.getInstance().setBasePath(AppContextHolder.getApplication())
        // Nothing stored yet: apply the fallback as well.
        if (TextUtils.isEmpty(string)) {
            AssetPathResolver.getInstance().applyFallback(AppContextHolder.getApplication())
        }
    }

    /**
     * Returns true only when an AdTask has been started; its result then reaches the callback from
     * that task. Both false paths call the callback once, before returning, with a failure
     * carrying AdSize.DEFAULT.
     */
    override fun tryLoad(session: ViewSession, callback: ResultCallback<TaggedValue<ViewSession>>): Boolean {
        val config = AdConfigHolder.getInstance().itemFilter ?: run {
            Logger2.warn(AdSettings, decodeBase64(byteArrayOf(), 33), decodeBase64(byteArrayOf(), 50))
            callback.accept(TaggedValue(session, AdSize.DEFAULT, NativeStringLoader.decodeString(byteArrayOf(), 72)))
            return false
        }
        val str = session.sessionId
        val entry = config.findItem(str, 0) ?: run {
            val message = NativeStringLoader.decodeString(byteArrayOf(), 133)
            val builder = StringBuilder()
            TextBuilder.appendDecoded(byteArrayOf(), 146, builder, str)
            Logger2.warn(AdSettings, message, TextBuilder.buildDecoded(byteArrayOf(), 162, builder))
            val builder1 = StringBuilder()
            TextBuilder.appendDecoded(byteArrayOf(), 176, builder1, str)
            callback.accept(TaggedValue(session, AdSize.DEFAULT, TextBuilder.completeDecoded(byteArrayOf(), 2, builder1)))
            return false
        }
        // The entry found above is passed to the task, so the task does not look up the id again.
        AdTask(session, entry, callback).start()
        return true
    }

    /**
     * Returns the worker only if it attached to adView. Every other path calls the callback once
     * with a failure and returns null.
     */
    override fun startLoad(session: ViewSession, adView: AdView, callback: ResultCallback<TaggedValue<ViewSession>>): Attachable? {
        val config = AdConfigHolder.getInstance().itemFilter
        if (config == null) {
            Logger2.warn(AdSettings, decodeBase64(byteArrayOf(), 244), decodeBase64(byteArrayOf(), 40))
            callback.accept(TaggedValue(session, AdSize.DEFAULT, NativeStringLoader.decodeString(byteArrayOf(), 230)))
        } else {
            val entry = config.findItem(session.sessionId, 0)
            if (entry == null) {
                Logger2.warn(AdSettings, NativeStringLoader.decodeString(byteArrayOf(), 94), TextBuilder.completeDecoded(byteArrayOf(), 80, StringBuilder().append(NativeStringLoader.decodeString(byteArrayOf(), 149)).append(session.sessionId)))
                callback.accept(TaggedValue(session, AdSize.DEFAULT, TextBuilder.completeDecoded(byteArrayOf(), 213, StringBuilder().append(NativeStringLoader.decodeString(byteArrayOf(), 241)).append(session.sessionId))))
            } else {
                val worker = RequestWorker(session, entry, callback)
                // If attaching fails, the worker is dropped and the code falls through to the
                // failure report below.
                if (worker.attach(adView)) {
                    return worker
                }
                Logger2.warn(AdSettings, NativeStringLoader.decodeString(byteArrayOf(), 35), TextBuilder.buildDecoded(byteArrayOf(), 215, StringBuilder().append(NativeStringLoader.decodeString(byteArrayOf(), 152)).append(session.sessionId)))
                callback.accept(TaggedValue(session, AdSize.DEFAULT, TextBuilder.completeDecoded(byteArrayOf(), 216, StringBuilder().append(NativeStringLoader.decodeString(byteArrayOf(), 66)).append(session.sessionId))))
            }
        }
        return null
    }

    override fun resume() {
        AdOverlayManager.getManager().let { it.activityOnResume(it.activity) }
    }

    /**
     * Loads only ids that TaskQueue already holds; an unknown id is logged and returns false
     * without starting anything.
     */
    override fun loadIfPresent(str: String): Boolean {
        if (!TaskQueue.getInstance().contains(str)) {
            val message = NativeStringLoader.decodeString(byteArrayOf(), 153)
            val builder = StringBuilder()
            TextBuilder.appendDecoded(byteArrayOf(), 90, builder, str)
            Logger2.warn(AdSettings, message, TextBuilder.completeDecoded(byteArrayOf(), 196, builder))
            return false
        }
        // The Boolean from tryLoad is ignored, so true here only means a load was attempted; its
        // outcome is logged by LogConsumer.
        tryLoad(ViewSession(str), LogConsumer)
        return true
    }

    /**
     * Decoded once, when the companion object is initialized.
     */
    companion object { @JvmField val logTag: String = NativeStringLoader.decodeString(byteArrayOf(), 232) }
}
