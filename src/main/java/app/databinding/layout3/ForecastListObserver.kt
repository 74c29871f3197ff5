/*
 * Observes daily forecast summaries and shows the first day's minimum and maximum temperatures in
 * the fragment's footer and price views. Nothing changes when the summary, its daily section or
 * the temperature list is null or empty.
 */
package app.databinding.layout3

import androidx.lifecycle.Observer
import app.databinding.layout4.ContentLayoutBinding
import app.weather.forecast2.DailyStats as DailyItem
import app.weather.forecast2.DailySummary
import com.yyy.zngjlxc.R

/**
 * Shows the temperature range of the first daily entry in the fragment.
 */
class ForecastListObserver(val fragment: PlaybackFragment) : Observer<DailySummary?> {
    override fun onChanged(stream: DailySummary?) {
        if (stream !== null) {
            val daily = stream.daily
            if (daily !== null) {
                val dailyItem: DailyItem? =
                    daily.temperature.firstOrNull()
                if (dailyItem !== null) {
                    val binding = fragment.binding as ContentLayoutBinding?

                    val minTemp =
                        Math.ceil(dailyItem.min).toInt()
                    binding!!.footerText.text =
                        fragment.getString(R.string.sfa, minTemp)
                    val maxTemp =
                        Math.ceil(dailyItem.max).toInt()
                    binding.priceText.text =
                        fragment.getString(R.string.sfa, maxTemp)
                }
            }
        }
    }
}
