/*
 * Builds adapter rows from a daily forecast in four zip passes, where each pass copies the
 * previous row and fills more fields. It then replaces the fragment's records. Because zip stops
 * at the shorter list, the row count is the smallest series length. For example, 15 sky pairs, 15
 * temperatures, 15 winds and 5 AQI values give 5 rows.
 */
package app.databinding.mapper6

import androidx.lifecycle.Observer
import app.icon.map.IconLookup
import app.location.tracker.ForecastBuilder
import app.weather.model.WeatherRecord
import app.weather.forecast2.DailySummary
import app.weather.forecast2.DailyForecast as Data
import java.util.Locale

// Merges the daily series (sky, temperature, wind, air quality) into one item list for the adapter.
class OverlayDataObserver(private val frag: ItemListFragment) :
    Observer<DailySummary?> {
  override fun onChanged(model: DailySummary?) {
    val data: Data? = model?.daily
    // A null summary or null daily leaves the previous rows and items unchanged.
    if (data != null) {
      val skycon: MutableList<WeatherItem> =
          ArrayList<WeatherItem>()
      for (item in data.skycon08h20h.zip(data.skycon20h32h)) {
        skycon.add(
            WeatherItem(
                time = item.first.date,
                temperature = IconLookup.getPrimaryIcon(item.first.value),
                humidity = IconLookup.getPrimaryIcon(item.second.value)
            )
        )
      }
      val temp: MutableList<WeatherItem> =
          ArrayList<WeatherItem>()
      for (item in skycon.zip(data.temperature)) {
        // Max and min are truncated toward zero, so 23.8 becomes "23" and -1.5 becomes "-1".
        temp += item.first.copy(
            description = item.second.max.toInt().toString(),
            icon = item.second.min.toInt().toString()
        )
      }
      val wind: MutableList<WeatherItem> =
          ArrayList<WeatherItem>()
      for (item in temp.zip(data.wind)) {
        wind += item.first.copy(
            rainfall = item.second.avg.speed, windSpeed = item.second.avg.direction
        )
      }
      val air: MutableList<WeatherItem> =
          ArrayList<WeatherItem>()
      for (item in wind.zip(data.airQuality.aqi)) {
        air += item.first.copy(
            code = (if (Locale.getDefault().language == Locale.CHINA.language)
              item.second.avg.chn
            else item.second.avg.usa).toInt()
        )
      }
      val item: List<WeatherRecord> = ForecastBuilder.buildHourlyForecasts(data)
      // Clearing and then calling addAll keeps the same list object that the fragment's save check
      // reads.
      frag.items.clear()
      frag.items.addAll(item)
      frag.adapter.setItems(air)
    }
  }
}
