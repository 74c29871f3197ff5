/*
 * Adapter for timeline rows: convert casts each holder to a data-binding holder and each item to
 * WeatherRecord. It then fills the row's date, day and night icons and names, sunrise, sunset, day
 * index and UV index. Rows whose binding is null are left as they are.
 */
package app.databinding.mapper6

import app.databinding.mapper6.binding.TimelineItemBinding
import app.crypto.decodeBase64
import app.ui.adapter.multi.ItemAdapter
import app.weather.model.WeatherRecord
import app.icon.map.IconLookup
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yyy.zngjlxc.R
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Binds each daily record's day and night weather into a timeline row; the first row is shown selected.
 */
class TimelineAdapter() : ItemAdapter(R.layout.c2v) {
    /**
     * One formatter per adapter, reused for every row; its pattern comes from decodeBase64 and it
     * follows the device's default locale.
     */
    val dateFormat =
        SimpleDateFormat(
            decodeBase64(
                ByteArray(0),
                85
            ),
            Locale.getDefault()
        )

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Both casts throw ClassCastException if the adapter is given another holder type or item
        // type.
        val bindingHolder =
            holder as BaseDataBindingHolder<*>
        val record =
            item as WeatherRecord
        val binding =
            bindingHolder.dataBinding as TimelineItemBinding?
        if (binding != null) {
            // Selection is set on every bind, so a recycled view that was once row 0 is cleared
            // when it is bound at another position.
            binding.container.setSelected(bindingHolder.getAdapterPosition() == 0)

            binding.dateText.setText(
                dateFormat.format(record.recordDate)
            )

            val weatherCode = record.weatherCode.toString()
            binding.iconView.setImageResource(
                IconLookup.getPrimaryIcon(weatherCode)
            )

            binding.weatherNameText.setText(record.weatherName)
            binding.sunriseText.setText(record.sunrise)
            binding.dayIndexText.setText(record.dayIndex.toString() + "")

            // The night code goes through the same string lookup as the day code, so the two icons
            // differ only by their codes.
            val weatherCodeNight = record.weatherCodeNight.toString()
            binding.nightIconView.setImageResource(
                IconLookup.getPrimaryIcon(weatherCodeNight)
            )

            binding.nightNameText.setText(record.weatherNameNight)
            binding.sunsetText.setText(record.sunset)
            binding.uvText.setText(record.uvIndex.toString() + "")
        }
    }
}
