/*
 * Renders RequestConfig items as two row kinds chosen by viewType: 0 is a category header, any
 * other value an entry row with title, image, type label and source. Each kind hides one divider:
 * the header's at the first position, the entry's at the last.
 */
package app.binding.layout3

import android.view.View
import app.ui.adapter.multi.MultiItemAdapter
import app.strings.StringResources
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yyy.zngjlxc.R

class MultiTypeListAdapter :
    MultiItemAdapter<RequestConfig, BaseViewHolder>() {

    init {
        layoutResIds.put(0, R.layout.mx)
        layoutResIds.put(1, R.layout.daj)
    }

    override fun convert(holder: BaseViewHolder, item: RequestConfig) {
        item as RequestConfig
        if (item.viewType == 0) {
            holder.setText(R.id.cs9, item.category)
            holder.getView<View>(R.id.vxz).visibility =
                if (holder.adapterPosition == 0) View.GONE
                else View.VISIBLE
        } else {
            holder.setText(R.id.niu, item.title)

            // pageIndex is passed as a drawable resource id.
            holder.setImageResource(R.id.wuk, item.pageIndex)
            holder.setText(R.id.lq9, StringResources.typeLabel(item.url))
            holder.setText(R.id.mrm, item.source.toString() + "")
            holder.getView<View>(R.id.w7b).visibility =
                if (holder.adapterPosition == data.size - 1) View.GONE
                else View.VISIBLE
        }
    }
}
