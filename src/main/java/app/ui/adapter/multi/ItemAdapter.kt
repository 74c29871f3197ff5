/*
 * Fits a BaseQuickAdapter list of untyped items to one data-bound row layout. Each row holder is
 * built by inflating itemLayoutId through DataBindingUtil, so the row view carries its binding,
 * and convert passes each row on to bindItem, which subclasses override. Every list setter ends in
 * setList, and row taps go to an ItemClickCallback with this adapter, the tapped view and its
 * position.
 */
package app.ui.adapter.multi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.adapter.multi.callback.ItemClickCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** List adapter over one data-bound item layout: [bindItem] (or an overriding [convert]) fills a row; clicks go to an [ItemClickCallback]. */
abstract class ItemAdapter(private val itemLayoutId: Int) : BaseQuickAdapter<Any, BaseViewHolder>(itemLayoutId) {

    val items: MutableList<Any> get() = data

    open fun bindItem(holder: BaseViewHolder, item: Any) {}

    /**
     * attachToRoot is false because the RecyclerView attaches row views itself and expects them to
     * have no parent yet.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseDataBindingHolder<ViewDataBinding>(
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), itemLayoutId, parent, false).root
        )

    override fun convert(holder: BaseViewHolder, item: Any) = bindItem(holder, item)

    fun setOnItemClick(callback: ItemClickCallback) = setOnItemClickListener { _, view, position -> callback.onItemClick(this, view, position) }

    fun submitList(list: List<Any>?) = setList(list)

    /**
     * Nulls are dropped first, so [a, null, b] shows two rows; a null list stays null.
     */
    fun setResults(list: List<*>?) = setList(list?.filterNotNull())

    fun setItems(list: List<*>?) = setResults(list)

    fun setData(list: List<*>?) = setResults(list)
}
