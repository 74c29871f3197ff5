package app.base.common

import android.view.View
import rxlifecycle.binding.LifecycleDisposable

/**
 * Base fragment with view cache functionality
 */
abstract class ViewCacheFragment : BaseFragment() {

    /**
     * Maps view ids to views found in the current view hierarchy; it is emptied in onDestroyView
     * so a recreated view never gets views from the old one.
     */
    val viewCache: MutableMap<Int, View> = mutableMapOf()
    private val disposer by lazy { LifecycleDisposable(this) }

    inline fun <reified T> withActivity(func: (T.() -> Unit)): T? =
        (activity as? T)?.apply { func() }

    open fun <T : Any> getProvider(): LifecycleDisposable.LifecycleTransformer<T> = disposer.asTransformer()

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * On a miss, the view is looked up by id; if there is no view or no match, the function
     * returns null without storing anything, so a later call tries again.
     */
    override fun findCachedView(id: Int): View? = viewCache.getOrPut(id) {
        view?.findViewById(id) ?: return null
    }
}
