/*
 * Shows an empty fragment screen: BaseFragment2 gets a LinearLayoutBinding from createBinding, and
 * a map caches child views by id until onDestroyView clears it, so no cached view outlives the
 * fragment's view.
 */
package app.binding.mapper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.common.BaseFragment2
import app.binding.layout.LinearLayoutBinding

class WebVariantFragment : BaseFragment2<LinearLayoutBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = LinearLayoutBinding.inflateDetachedDefault(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun initData() {

    }

    private val viewCache25 = mutableMapOf<Int, View>()
    override fun clearViewCache() { viewCache25.clear() }
    /**
     * The non-local return makes a missing id yield null without being cached, so it is searched
     * again on the next call.
     */
    override fun findCachedView(id: Int): View? = viewCache25.getOrPut(id) { view?.findViewById<View?>(id) ?: return null }

}
