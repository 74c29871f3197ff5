/*
 * Observes realtime weather results and writes them into the fragment's ContentLayoutBinding
 * views: feels-like and actual temperature, sky condition text, wind direction and speed, humidity
 * and an icon. A null result, or one without weatherInfo, leaves every view unchanged.
 */
package app.databinding.layout3

import androidx.lifecycle.Observer
import app.databinding.layout4.ContentLayoutBinding
import app.crypto.decodeBase64
import app.source.model.WeatherInfo as Weather
import app.source.model.WeatherResult
import app.icon.map.IconLookup
import app.icon.map.WeatherStrings
import app.strings.StringResources
import com.yyy.zngjlxc.R

/**
 * Fills the fragment's current-weather views from the latest realtime result.
 */
class CurrentWeatherObserver(val fragment: PlaybackFragment) : Observer<WeatherResult?> {
    override fun onChanged(result: WeatherResult?) {
        if (result !== null) {
            val weather: Weather? = result.weatherInfo
            if (weather !== null) {
                val currentWeather: Weather = weather

                val binding = fragment.binding as ContentLayoutBinding

                // Rounded up, not to the nearest value: 21.3 becomes 22 and -0.5 becomes 0, and
                // that number is then inserted into the no5 string.
                val realTemp =
                    Math.ceil(currentWeather.apparent_temperature).toInt()
                binding.detailText.text =
                    fragment.getString(R.string.no5, realTemp)

                // The same ceiling rounding as the feels-like value, but shown as a bare number
                // with no added text.
                val temperature =
                    Math.ceil(currentWeather.temperature.toDouble()).toFloat()
                        .toInt().toString()
                binding.captionText.text = temperature

                // One skycon value drives both the condition text here and the icon lookup at the
                // end, so the two always describe the same condition.
                val skycon =
                    currentWeather.skycon
                binding.counterText.text =
                    StringResources.lookupText(skycon)

                val wind = currentWeather.wind
                binding.hintText.text =
                     WeatherStrings.windDirectionName(wind.direction.toFloat())

                // wind speed is converted from m/s to km/h
                val windSpeed = (wind.speed * 3.6).toFloat()
                // The speed is formatted with a pattern returned by decodeBase64, and a second
                // decoded string is appended; 5 m/s arrives here as 18.0.
                binding.extraText.text =
                    (String.format(
                        decodeBase64(
                            ByteArray(0),
                            135
                        ),
                        windSpeed
                    ) +
                            decodeBase64(
                                ByteArray(0),
                                176
                            ))

                // Humidity is a fraction, and toInt truncates after scaling, so 0.657 shows as
                // 65%.
                val humidity = (currentWeather.humidity * 100).toInt()
                binding.actionText.text =
                    (humidity.toString() + "%")

                val iconResId = IconLookup.getPrimaryIcon(skycon)
                binding.badgeIcon.setImageResource(iconResId)
            }
        }
    }
}
