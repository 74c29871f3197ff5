/*
 * Shows each InfoBundle as a data-binding row by copying its four texts into the row's views, and
 * marks only the row at adapter position 0 as selected.
 */
package app.databinding.shared

import com.chad.library.adapter.base.BaseQuickAdapter as ItemAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yyy.zngjlxc.R

class RecordAdapter : ItemAdapter<InfoBundle, BaseDataBindingHolder<ItemBinding>>(R.layout.ni) {

    override fun convert(holder: BaseDataBindingHolder<ItemBinding>, item: InfoBundle) {
        holder.dataBinding?.apply {
            firstText.text = item.firstText
            // This is set on every bind, so a recycled view that moves away from position 0 is
            // unselected again.
            indicator.isSelected = holder.adapterPosition == 0
            secondText.text = item.secondText
            thirdText.text = item.thirdText
            fourthText.text = item.fourthText
        }
    }
}
