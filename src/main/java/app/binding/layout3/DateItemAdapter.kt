/*
 * Binds DatedLabel entries into list rows: an icon looked up from the label, the index as title,
 * and a subtitle that is a fixed string at selectedPosition and, elsewhere, the date as a number
 * plus a suffix.
 */
package app.binding.layout3

import com.chad.library.adapter.base.BaseQuickAdapter as ItemAdapter
import app.crypto.oo00O0o0 as o
import app.binding.layout.item.LinearItemBinding
import app.weather.model.DatedLabel
import app.icon.map.WeatherStrings as DateUtils
import app.icon.map.IconLookup
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yyy.zngjlxc.R

class DateItemAdapter : ItemAdapter<Any, BaseDataBindingHolder<LinearItemBinding>>(R.layout.co5) {
    var selectedPosition = 0

    override fun convert(holder: BaseDataBindingHolder<LinearItemBinding>, item: Any) {
        val bindingHolder = holder as BaseDataBindingHolder<*>
        // Throws ClassCastException if the data holds anything other than DatedLabel.
        val dataItem = item as DatedLabel
        val binding = bindingHolder.dataBinding as LinearItemBinding?
        if (binding != null) {
            // Keeps this holder out of the recycled pool, so a row whose null date leaves the
            // subtitle unset shows no text from an earlier item.
            bindingHolder.setIsRecyclable(false)
            binding.imageView.setImageResource(IconLookup.getPrimaryIcon(dataItem.label))
            binding.titleView.text = "${dataItem.index}"
            if (selectedPosition == bindingHolder.adapterPosition)
                binding.subtitleView.text = context.getString(R.string.ayv)
            else {
                dataItem.date?.let {
                    binding.subtitleView.text =
                        "${DateUtils.dateToInt(it)}" + o.oo00O0o0(byteArrayOf(), 96)
                }
            }

        }
    }


}
