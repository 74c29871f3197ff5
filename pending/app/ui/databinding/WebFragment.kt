package app.ui.databinding

import android.view.View
import app.ui.base.BaseBindingFragment
import app.ui.databinding.layout.LayoutBinding

class WebFragment : BaseBindingFragment<LayoutBinding>() {

    override fun inflateBinding() = LayoutBinding.inflateDefault(layoutInflater)

    override fun initViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun initData() {

    }

    private val viewCache24 = mutableMapOf<Int, View>()
    override fun clearViewCache() { viewCache24.clear() }
    override fun findCachedViewById(id: Int): View? = viewCache24.getOrPut(id) { view?.findViewById<View?>(id) ?: return null }

}
