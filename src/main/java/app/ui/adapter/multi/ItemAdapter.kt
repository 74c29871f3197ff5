package app.ui.adapter.multi

import android.view.View
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

// The single-layout list adapter of the weather screens: each row is bound through its data binding.
abstract class ItemAdapter(layoutResId: Int) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {

    override fun createBaseViewHolder(view: View): BaseViewHolder = BaseDataBindingHolder<ViewDataBinding>(view)

    fun setItems(list: List<Any?>?) = setList(list?.filterNotNull())

    fun setData(list: List<Any?>?) = setItems(list)
}
