/*
 * Except openAll, every open method ends in openRequest, which either starts SplashActivity with
 * SplashParams or answers the callback at once. Methods taking a page string wrap it in
 * SplashParams first. Methods taking a ResultCallback<DislikeListener> wrap it in a lambda that
 * passes on only each result's kind. setCallback and isAllowed only query AdManager and start
 * nothing, and openAll hands several placement ids to BatchAdActivity in one call.
 */
package app.launcher

import android.content.Context
import app.ad.model.TaggedValue
import app.ads.manager.AdManager
import app.crypto.StringDecoder
import app.filter.items.AdSize as DislikeListener
import app.filter.items.ViewSession
import app.livedata.ResultCallback
import com.ad.splash.SplashActivity as BatchAdActivity
import com.ads.splash.ui.SplashActivity
import com.ads.splash.ui.SplashActivity.SplashParams

/**
 * Opens ad pages for a placement. With continueAnyway set to false the placement is checked
 * first and, when the check fails, the callback gets [DislikeListener.REJECTED] instead.
 **/
object ActivityLauncher {
    /**
     * The caller only sees the result kind, not the ViewSession, because the call goes through
     * openRequestWithCode.
     */
    fun openPage(context: Context, pageUrl1: String, continueAnyway: Boolean = true, callback: ResultCallback<DislikeListener>? = null): Boolean {
        return openRequestWithCode(context, SplashParams(pageUrl1), continueAnyway, callback)
    }

    /**
     * Always passes true, so the cached-ad check is skipped and the page starts regardless.
     */
    fun openPageAnyway(context: Context, pageUrl1: String, callback: ResultCallback<DislikeListener>? = null): Boolean {
        return openPage(context, pageUrl1, true, callback)
    }

    /**
     * The lambda is created even when callback is null; notifyResult then just drops each result.
     */
    fun openRequestWithCode(context: Context, params1: SplashParams, continueAnyway: Boolean = true, callback: ResultCallback<DislikeListener>? = null): Boolean {
        return openRequest(context, params1, continueAnyway, {
            notifyResult(callback, it)
        })
    }

    fun openWithCallback(context: Context, pageUrl1: String, callback: ResultCallback<TaggedValue<ViewSession>>? = null): Boolean {
        return openUrlWithResult(context, pageUrl1, true, callback)
    }

    /**
     * With a callback the query goes to hasAd together with that callback; without one it falls
     * back to isAdLoaded for the same id.
     */
    fun setCallback(pageUrl1: String, callback: ResultCallback<TaggedValue<ViewSession>>? = null): Boolean {
        return if (callback != null) AdManager.getInstance().hasAd(pageUrl1, callback) else AdManager.getInstance().isAdLoaded(pageUrl1)
    }

    fun openUrlWithResult(context: Context, pageUrl1: String, continueAnyway: Boolean = true, callback: ResultCallback<TaggedValue<ViewSession>>? = null): Boolean {
        return openRequest(context, SplashParams(pageUrl1), continueAnyway, callback)
    }

    /**
     * The returned Boolean is the decision itself. For example, continueAnyway false with no
     * cached ad returns false, starts no activity and hands the callback its result synchronously,
     * before this method returns.
     */
    fun openRequest(context: Context, params1: SplashParams, continueAnyway: Boolean = true, callback: ResultCallback<TaggedValue<ViewSession>>? = null): Boolean {
        // Short-circuit: hasCachedAd is consulted only when continueAnyway is false.
        return (continueAnyway || (AdManager.getInstance().hasCachedAd(params1.placementId))).also {
            if (it)
                SplashActivity.startActivity(context, params1, callback)
            else
                callback?.accept(TaggedValue(ViewSession(params1.placementId), DislikeListener.REJECTED, StringDecoder.decode(byteArrayOf(), 193)))
        }
    }

    /**
     * No cache check and no callback here; the spread builds a new array from the varargs.
     */
    fun openAll(context: Context, vararg placementIds1: String) {
        BatchAdActivity.startActivity(context, arrayOf(*placementIds1))
    }

    /**
     * The same check openRequest makes when continueAnyway is false, without starting anything.
     */
    fun isAllowed(pageUrl1: String): Boolean {
        return AdManager.getInstance().hasCachedAd(pageUrl1)
    }

    /**
     * Keeps only the kind and drops the ViewSession; a null callback makes this a no-op.
     */
    private fun notifyResult(callback: ResultCallback<DislikeListener>?, tagValue: TaggedValue<ViewSession>) {
        callback?.accept(tagValue.kind)
    }
}
