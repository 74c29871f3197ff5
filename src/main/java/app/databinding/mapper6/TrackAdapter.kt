/*
 * Fills each row's bound views from one WeatherItem: a day label, a time, text and image fields, a
 * wind value and a code badge whose visibility depends on row position and whose background
 * depends on the code's range. The formatters and the reference calendar are fields created once
 * with the adapter and reused by every bind.
 */
package app.databinding.mapper6

import android.view.View
import app.crypto.decodeBase64
import app.databinding.mapper6.binding.TrackItemBinding
import app.location.tracker.TimestampParser
import app.ui.adapter.multi.ItemAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TrackAdapter : ItemAdapter(R.layout.l1e) {

    private val timeFormat = SimpleDateFormat(decodeBase64(byteArrayOf(), 203), Locale.getDefault())
    private val dateFormat = SimpleDateFormat(NativeStringLoader.decodeString(byteArrayOf(), 147), Locale.getDefault())
    /**
     * Captured when the adapter is built; its day-of-year is what each row's date is compared
     * against to pick the "today" label.
     */
    private val calendar = Calendar.getInstance()

    override fun convert(holder: BaseViewHolder, item: Any) {
        val h = holder as BaseDataBindingHolder<*>
        val weatherItem = item as WeatherItem
        // A holder without a binding is left unfilled.
        val binding = h.dataBinding as TrackItemBinding? ?: return
        with(binding) {
            val date = TimestampParser.parse(weatherItem.time)
            val itemCalendar = Calendar.getInstance().apply { time = date }
            // A matching day-of-year shows the localized today string; any other day goes through
            // dateFormat.
            if (itemCalendar.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)) {
                dayText.text = context.getString(R.string.today)
            } else {
                dayText.text = dateFormat.format(date)
            }
            timeText.text = timeFormat.format(date)
            iconText.text = "${weatherItem.icon}"
            weatherIcon.setImageResource(weatherItem.temperature)
            humidityIcon.setImageResource(weatherItem.humidity)
            descriptionText.text = "${weatherItem.description}"

            windArrow.rotation = weatherItem.windSpeed.toFloat()
            // The value handed to the format is rainfall times 3.6, e.g. 10 becomes 36.0.
            windText.text = context.getString(R.string.speed_format, String.format(decodeBase64(byteArrayOf(), 110), weatherItem.rainfall * 3.6f.toDouble()))

            // Only the first three rows show the code badge
            codeText.visibility = if (h.adapterPosition < 3) View.VISIBLE else View.GONE
            codeText.text = "${NativeStringLoader.decodeString(byteArrayOf(), 63)}${weatherItem.code}"
            // Ranges are inclusive: code 75 gets bg_level_2, 120 gets bg_level_3, and negatives or
            // anything above 300 get bg_level_6.
            val background = when (weatherItem.code) {
                in 0..50 -> R.drawable.bg_level_1
                in 51..100 -> R.drawable.bg_level_2
                in 101..150 -> R.drawable.bg_level_3
                in 151..200 -> R.drawable.bg_level_4
                in 201..300 -> R.drawable.bg_level_5
                else -> R.drawable.bg_level_6
            }
            codeText.setBackgroundResource(background)
        }
    }
}
