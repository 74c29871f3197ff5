/*
 * Turns weather service data into display models: buildDailyForecasts turns a WeatherData into a
 * list of DatedLabel items, and buildHourlyForecasts turns a DailyForecast into a list of filled
 * WeatherRecord objects. Each method walks several parallel lists with one index whose bound is
 * the size of the skycon list. The other lists must therefore be aligned with it and at least as
 * long. Neither method keeps state between calls.
 */
package app.location.tracker

import app.crypto.decodeBase64
import app.icon.map.SkyconLabels
import app.icon.map.WeatherStrings
import app.strings.StringResources
import app.ui.fragment4.getApplication
import app.weather.model.DatedLabel
import app.weather.model.WeatherRecord
import app.weather.model2.WeatherData
import app.weather.forecast2.DailyForecast
import app.weather.forecast2.DoubleDailyStats
import app.weather.forecast2.IndexInfo
import app.weather.forecast2.SunTimes
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.roundToInt

object ForecastBuilder {
    init {
        SimpleDateFormat(decodeBase64(
            byteArrayOf(),
            71
        ))
        SimpleDateFormat(NativeStringLoader.decodeString(
            byteArrayOf(),
            91
        ))
    }

    /**
     由天气数据生成每条预报的简要信息
    */
    fun buildDailyForecasts(weather: WeatherData): MutableList<DatedLabel> {
        // One DatedLabel is built per skycon entry from the parsed timestamp, the skycon code and
        // the rounded temperature; a wind, temperature or precipitation list shorter than
        // skyconList throws IndexOutOfBoundsException.
        val weeklyWeatherList: MutableList<DatedLabel> = ArrayList()
        val skyconList = weather.skycon
        val temperatureList = weather.temperature
        val windList = weather.wind
        val aqiList = weather.airQuality.aqi
        val precipitationList = weather.precipitation
        run {
            var i = 0
            val size = skyconList.size
            while (i < size) {
                val skycon = skyconList[i]
                val wind = windList[i]
                val temperature = temperatureList[i]
                val precipitation = precipitationList[i]
                val date = TimestampParser.parse(skycon.datetime)
                aqiList[i].value.chn.roundToInt()
                // roundToInt rounds ties upward, so 21.5 gives 22 and -3.5 gives -3.
                val weeklyWeather = DatedLabel(
                    date,
                    skycon.value,
                    temperature.value.roundToInt()
                )
                wind.speed.roundToInt()
                precipitation.probability
                val x = precipitation.value
                val rain = BigDecimal(x).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()
                weeklyWeather.count = SkyconLabels.windDirectionName(skycon.value)
                weeklyWeatherList.add(weeklyWeather)
                i++
            }
        }
        // An empty skycon list yields an empty result.
        return weeklyWeatherList
    }

    /**
    由预报数据生成每天的详细天气记录
    **/
    fun buildHourlyForecasts(forecast: DailyForecast): MutableList<WeatherRecord> {
        // One WeatherRecord is produced per day, and the skycon list again sets the loop length
        // for all eleven lists read below.
        val dailyForecasts: MutableList<WeatherRecord> = ArrayList()
        val skyconList = forecast.skycon
        val skycon08hList = forecast.skycon08h20h
        val skycon20hList = forecast.skycon20h32h
        val aqiList = forecast.airQuality.aqi
        val temperatureList = forecast.temperature
        val windList = forecast.wind
        val humidityList = forecast.humidity
        val precipitationList = forecast.precipitation
        val lifeIndexList: List<IndexInfo> = forecast.lifeIndex.ultraviolet
        val visibilityList: List<DoubleDailyStats> = forecast.visibility
        val astroList: List<SunTimes> = forecast.astro
        var i = 0
        val size = skyconList.size
        while (i < size) {
            val skycon = skyconList[i]
            val skycon08h = skycon08hList[i]
            val skycon20h = skycon20hList[i]
            val temperature = temperatureList[i]
            val aqi = aqiList[i]
            val wind = windList[i]
            val humidity = humidityList[i]
            val precipitation = precipitationList[i]
            val lifeIndex = lifeIndexList[i]
            val visibility = visibilityList[i]
            val astro = astroList[i]

            val date = TimestampParser.parse(skycon.date)
            val forecast = WeatherRecord(
                date,
                skycon.value,
                temperature.min.roundToInt(),
                temperature.max.roundToInt(),
                WeatherStrings.airQualityName(aqi.avg.chn.roundToInt())
            )
            // 主值为 0 时改用备用值
            val sv = aqi.avg.chn.takeIf { it != 0.0 }
            val aqiValue = (sv ?: aqi.avg.usa).roundToInt()
            forecast.day = skycon.date
            // A fresh Calendar per record keeps records from sharing one mutable instance.
            val calendar: Calendar = Calendar.getInstance()
            calendar.setTimeInMillis(forecast.recordDate.time)
            forecast.calendar = (calendar)
            // Daytime names and codes come from the 08h–20h skycon and nighttime ones from the
            // 20h–32h skycon.
            forecast.weatherName = (StringResources.lookupText(skycon08h.value))
            forecast.weatherNameNight = (StringResources.lookupText(skycon20h.value))
            forecast.weatherCode = (skycon08h.value)
            forecast.weatherCodeNight = (skycon20h.value)
            // This assignment uses the fallback-aware aqiValue, unlike the constructor argument
            // above, which always reads chn.
            forecast.airQuality = WeatherStrings.airQualityName(aqiValue)

            forecast.windLv = (WeatherStrings.beaufortScale(wind.avg.speed.toFloat()))
            // Humidity arrives as a fraction; 0.634 becomes 63 and then "63%".
            forecast.humidity =
                    ((humidity.avg * 100).roundToInt().toString() + "%")
            forecast.water = (precipitation.avg.toString())
            forecast.uv = (lifeIndex.index)
            forecast.uvIndex = (lifeIndex.desc)
            forecast.visibility = (visibility.avg.toString())
            val d = wind.avg.direction.toFloat()
            var low = 0
            // With an empty range table high starts at -1, the search never runs and windDirect
            // stays unset.
            var high: Int = WeatherStrings.windDirectionRanges.lastIndex
            // 在有序区间表中二分查找所属区间
            while (low <= high) {
                // The unsigned shift halves the sum without a negative result even if low + high
                // overflowed.
                val mid = (low + high) ushr 1
                val r: ClosedFloatingPointRange<Float> = WeatherStrings.windDirectionRanges[mid]
                if (d in r) {
                    val windDirect =  WeatherStrings.windLevelTexts[mid]
                    // The matched text gets the c_0 string resource appended.
                    val lv2 = windDirect + getApplication().getString(R.string.c_0)

                    forecast.windDirect = lv2

                    break
                } else if (d < r.start) {
                    high = mid - 1
                } else {
                    low = mid + 1
                }
                // Once the bounds cross, no range holds d, for instance a direction in a gap
                // between ranges, so a default text is stored and the loop ends.
                if (low > high) {
                    // 存储默认值的逻辑

                    forecast.windDirect = NativeStringLoader.decodeString(
                        byteArrayOf(),
                        211
                    )

                }
            }
            forecast.tempAvg = (temperature.avg.roundToInt())
            forecast.rainRatio = (precipitation.probability.roundToInt())
            // Rounding is half-up to one decimal, so 1.26 becomes 1.3 and 0.04 becomes 0.0.
            forecast.rainValue =
                (BigDecimal(precipitation.avg).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble())
            forecast.aqi = aqiValue
            // Sunrise and sunset are copied from the astro entry's time fields.
            forecast.sunrise = astro.sunrise.time
            forecast.sunset = astro.sunset.time
            dailyForecasts.add(forecast)
            i++
        }
        return dailyForecasts
    }


}
