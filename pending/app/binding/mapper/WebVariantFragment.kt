package app.binding.mapper

import android.view.View
import app.ui.base.BaseBindingFragment
import app.binding.layout.LinearLayoutBinding

class WebVariantFragment : BaseBindingFragment<LinearLayoutBinding>() {

    override fun inflateBinding() = LinearLayoutBinding.inflateDetachedDefault(layoutInflater)

    override fun initViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun initData() {

    }

    private val viewCache25 = mutableMapOf<Int, View>()
    override fun clearViewCache() { viewCache25.clear() }
    override fun findCachedViewById(id: Int): View? = viewCache25.getOrPut(id) { view?.findViewById<View?>(id) ?: return null }

}
