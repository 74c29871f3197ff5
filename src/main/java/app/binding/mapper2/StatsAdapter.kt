/*
 * Binds each ListItem into a data-bound row of the zxx layout for a BaseQuickAdapter list. It
 * copies the item's icon, name, name background, description, tips and range into the row's views.
 */
package app.binding.mapper2

import com.chad.library.adapter.base.BaseQuickAdapter as ItemAdapter
import app.binding.mapper2.databinding.StatsItemBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yyy.zngjlxc.R

class StatsAdapter : ItemAdapter<ListItem,
        BaseDataBindingHolder<StatsItemBinding>>(R.layout.zxx) {

    override fun convert(holder: BaseDataBindingHolder<StatsItemBinding>, item: ListItem) {

        // If the holder has no data binding, the row keeps its inflated defaults and no field is
        // set.
        holder.dataBinding?.let { binding ->
            binding.itemIcon.setImageResource(item.icon) // 图标
            binding.nameText.text = item.name // 标题
            binding.nameText.setBackgroundResource(item.nameBg) // 背景

            binding.descText.text = item.desc // 描述
            binding.tipsText.text = item.tips // 提示
            binding.rangeText.text = item.range // 范围
        }
    }
}
