package com.eldador

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.crypto.StringDecoder
import app.ui.databinding.weather.card.layout.WeatherCardBinding
import app.ui.progress.ProgressViewModel
import app.ui.widget.custom.base.BaseCustomView
import app.geo.GeoPlace as LocationInfo
import app.weather.forecast2.DailySummary
import app.source.model.WeatherResult
import app.speech.ui.SpeechViewModel
import app.icon.map.IconLookup
import app.icon.map.WeatherStrings
import app.strings.StringResources
import com.yyy.zngjlxc.R
import java.util.Locale
import kotlin.math.ceil

class WeatherCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseCustomView(context, attrs) {

    private val binding = WeatherCardBinding.inflate(LayoutInflater.from(context), this, true)
    private val viewModel by lazy { activity.viewModels<ProgressViewModel>().value }
    private val weatherVm by lazy { activity.viewModels<SpeechViewModel>().value }

    override fun initView() {
        val isChinese = Locale.getDefault().language == Locale.CHINA.language
        binding.chineseView.isVisible = isChinese
        binding.englishView.isGone = isChinese

        viewModel.progress.observe(activity) { onProgressChanged(it) }

        weatherVm.stateData.observe(lifecycleOwner) { location -> if (location != null) bindLocation(location) }
        weatherVm.progressData.observe(lifecycleOwner) { result -> bindWeather(result) }
        weatherVm.readyData.observe(lifecycleOwner) { summary -> bindForecast(summary) }

        weatherVm.initTts(lifecycleOwner)
    }

    private fun bindLocation(location: LocationInfo) {
        binding.locationName.text = location.name
    }

    private fun bindWeather(result: WeatherResult?) {
        val realtime = result?.realtime ?: return
        binding.apparentTemp.text =
            context.getString(R.string.apparent_temperature_value, ceil(realtime.apparent_temperature).toInt())
        binding.temperature.text = ceil(realtime.temperature).toInt().toString()
        binding.skyLabel.setText(StringResources.lookupText(realtime.skycon))

        val w = realtime.wind
        binding.windDirection.text = WeatherStrings.windDirectionName(w.direction.toFloat())
        binding.windSpeed.text =
            String.format(StringDecoder.decode(byteArrayOf(), 208), (realtime.wind.speed * 3.6).toFloat()) +
                StringDecoder.decode(byteArrayOf(), 139)
        binding.humidity.text = "${(realtime.humidity * 100).toInt()}%"

        binding.skyIcon.setImageResource(IconLookup.getPrimaryIcon(realtime.skycon))
        binding.cardBackground.setBackgroundResource(IconLookup.getSecondaryIcon(result?.realtime?.skycon))
    }

    private fun bindForecast(summary: DailySummary?) {
        val daily = summary?.daily ?: return
        val entry = daily.temperature.firstOrNull() ?: return
        binding.minTemp.text = context.getString(R.string.temperature_value, ceil(entry.min).toInt())
        binding.maxTemp.text = context.getString(R.string.temperature_value, ceil(entry.max).toInt())
    }

    private fun onProgressChanged(progress: Int) {
        binding.progressBar.progress = progress
    }

    override fun onShow() {
        // 空实现
    }

    override fun onHide() {
        // 空实现
    }

    override fun onRelease() {
        // 空实现
    }
}
