package app.ui.adapter.multi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

// The single-layout list adapter of the weather screens: each row is inflated and bound through its data binding.
abstract class ItemAdapter(private val layoutId: Int) : BaseQuickAdapter<Any, BaseViewHolder>(layoutId) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseDataBindingHolder<ViewDataBinding>(
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false).root)

    fun setItems(list: List<Any?>?) = setList(list?.filterNotNull())

    fun setData(list: List<Any?>?) = setItems(list)
}
