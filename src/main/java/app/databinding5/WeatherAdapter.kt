/*
 * Binds each WeatherItem onto a data-bound list row: the adapter inflates one row layout, and
 * convert fills that row's name, speed, direction and arrow views from the item's fields.
 */
package app.databinding5

import app.databinding.page.WeatherItemBinding
import app.icon.map.WeatherStrings
import com.chad.library.adapter.base.BaseQuickAdapter as ItemAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yyy.zngjlxc.R

class WeatherAdapter :
    ItemAdapter<WeatherItem, BaseDataBindingHolder<WeatherItemBinding>>(R.layout.j8p) {

    /**
     * When the holder has no binding, nothing is set and the row keeps its old content.
     */
    override fun convert(holder: BaseDataBindingHolder<WeatherItemBinding>, item: WeatherItem) {
        holder.dataBinding?.apply {
            nameText.text = item.name

            // Speeds are scaled by 3.6 and truncated toward zero before formatting, so 5.0 shows
            // as 18.
            windSpeedText.text =
                context.getString(R.string.tc8, (item.windSpeed * 3.6).toInt())

            gustSpeedText.text =
                context.getString(R.string.tc8, (item.gustSpeed * 3.6).toInt())

            windDirectionText.text =
                WeatherStrings.windDirectionName(item.windDirection.toFloat())

            gustDirectionText.text =
                WeatherStrings.windDirectionName(item.gustDirection.toFloat())

            // The direction value is used as the arrow's rotation in degrees.
            windArrow.rotation =
                item.windDirection.toFloat()

            gustArrow.rotation =
                item.gustDirection.toFloat()
        }
    }
}
