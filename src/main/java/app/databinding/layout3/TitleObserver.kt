/*
 * Writes a forecast keypoint into the subtitle, using the r79 string when its text is null. A null
 * emission leaves the subtitle unchanged.
 */
package app.databinding.layout3

import androidx.lifecycle.Observer
import app.weather.model2.ForecastKeypoint as Forecast
import com.yyy.zngjlxc.R

class TitleObserver(private val fragment: PlaybackFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val forecast = value as Forecast?
        if (forecast != null) {
            fragment.getBinding().subtitleText.text = forecast.forecastKeypoint ?: fragment.getString(R.string.r79)
        }
    }
}
