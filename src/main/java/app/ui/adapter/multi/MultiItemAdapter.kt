/*
 * A BaseQuickAdapter base for lists whose items carry their own itemType. The type of the item at
 * a position becomes its view type, and a view holder is inflated from the layout registered for
 * that type in layoutResIds.
 */
package app.ui.adapter.multi

import android.util.SparseIntArray
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter as ItemAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity as MultiItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 *
 * 根据多种item type来处理来展示不同的效果
 */
@Suppress("unused", "UNCHECKED_CAST")
abstract class MultiItemAdapter<T : MultiItem, VH : BaseViewHolder>
@JvmOverloads constructor(
    list: List<T>? = null
) : ItemAdapter<T, VH>(0, list?.toMutableList()) {

    protected val layoutResIds: SparseIntArray by lazy(LazyThreadSafetyMode.NONE){
        SparseIntArray()
    }

    override fun getDefItemViewType(position: Int): Int {
        return data[position].itemType
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH {
        // SparseIntArray returns 0 for a key that was never added, so the require below rejects
        // any view type without a registered layout.
        val layoutResId: Int = layoutResIds[viewType]
        require(layoutResId != 0) { "ViewType: $viewType found layoutResId，please use addItemType() first!" }
        return createBaseViewHolder(parent, layoutResId)
    }
}
