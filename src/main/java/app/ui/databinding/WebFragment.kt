/*
 * Shows an empty fragment screen: BaseFragment2 gets a LayoutBinding from createBinding, and a map
 * caches child views by id until onDestroyView clears it, so no cached view outlives the
 * fragment's view.
 */
package app.ui.databinding

import android.view.View
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.common.BaseFragment2
import app.ui.databinding.layout.LayoutBinding

class WebFragment : BaseFragment2<LayoutBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = LayoutBinding.inflateDefault(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun initData() {

    }

    private val viewCache24 = mutableMapOf<Int, View>()
    override fun clearViewCache() { viewCache24.clear() }
    /**
     * A missing id returns null through the non-local return and is not cached, so later calls
     * retry the lookup.
     */
    override fun findCachedView(id: Int): View? = viewCache24.getOrPut(id) { view?.findViewById<View?>(id) ?: return null }

}
