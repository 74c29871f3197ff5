/*
 * Binds each weather record to a row, showing a formatted date, a relative-day label, a city icon
 * and a UV title with a progress bar. Items arrive as Any and are cast to WeatherRecord.
 */
package app.databinding10

import app.databinding10.stats.databinding.ItemStatsBinding
import app.ui.adapter.multi.ItemAdapter
import app.weather.model.WeatherRecord
import app.icon.map.IconLookup
import app.icon.map.WeatherStrings
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R
import java.text.SimpleDateFormat
import java.util.Locale

class StatsItemAdapter :
    ItemAdapter(R.layout.hbx) {
    /**
     * A single formatter is created per adapter and reused for every row.
     */
    private val dateFormat = SimpleDateFormat(NativeStringLoader.decodeString(byteArrayOf(), 241), Locale.getDefault())

    override fun convert(holder: BaseViewHolder, item: Any) {
        // A holder without a data binding is skipped, leaving the row unbound.
        val binding = (holder as BaseDataBindingHolder<*>).dataBinding as ItemStatsBinding? ?: return
        item as WeatherRecord
        val date = binding.date
        date.text = dateFormat.format(item.recordDate)
        val extra = item.extra
        // The label is computed from the calendar once and written back into the record, so later
        // rebinds reuse it; a null calendar leaves it empty.
        if (extra.isNullOrEmpty()) {
            val calendar = item.calendar
            if (calendar != null) item.extra = WeatherStrings.relativeDayName(calendar)
        }
        binding.extraText.text = item.extra
        binding.icon.setImageResource(IconLookup.getPrimaryIcon(item.city))
        // A non-numeric uvIndex makes parseInt throw NumberFormatException.
        val uvIndex = Integer.parseInt(item.uvIndex)
        // This maps levels 1 to 4 directly, unlike LevelObserver's ranges, so 0 and anything from
        // 5 up use the last triple. For example, "3" shows the title "<text>(3)" and fills 3 of 5.
        val (first, second, third) = when (uvIndex) {
            1 -> Triple(R.string.f0k, R.string.ug6, R.string.vsv)
            2 -> Triple(R.string.noc, R.string.m1n, R.string.fwq)
            3 -> Triple(R.string.wrh, R.string.jz4, R.string.c6z)
            4 -> Triple(R.string.tv4, R.string.b2y, R.string.pzy)
            else -> Triple(R.string.pgf, R.string.qhj, R.string.u75)
        }
        binding.titleText.text = "${context.getString(first)}($uvIndex)"
        binding.progressBar.max = 5
        binding.progressBar.progress = uvIndex
        binding.descText.setText(second)
    }
}
