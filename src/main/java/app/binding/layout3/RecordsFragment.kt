/*
 * Builds a forecast list screen from values held in the shared ExpiringCache. It takes a
 * ForecastKeypoint, groups its hourly entries into daily forecasts, and puts a day header row
 * before each new calendar day. It also shows a cached location text with a fallback, decodes a
 * background image on the IO dispatcher, and wires a control that finishes the host activity.
 * Every step in setupViews writes into binding views, so it needs the binding to exist.
 */
package app.binding.layout3

import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.layout.item.RecyclerItemBinding
import app.data.store.impl.cache.ExpiringCache
import app.ui.base.BaseBindingFragment
import app.ui.nav.click.setOnClick
import app.model.RecordsViewModel
import app.crypto.StringDecoder
import app.weather.model2.ForecastKeypoint
import app.location.tracker.ForecastBuilder
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecordsFragment : BaseBindingFragment<RecyclerItemBinding, RecordsViewModel>(R.layout.dij) {

    private val adapter by lazy {
        MultiTypeListAdapter()
    }
    /**
     * Header rows use dayFormat and row times use timeFormat; both follow the device locale.
     */
    private val dayFormat = SimpleDateFormat(NativeStringLoader.decodeString(byteArrayOf(), 160), Locale.getDefault())
    private val timeFormat = SimpleDateFormat(NativeStringLoader.decodeString(byteArrayOf(), 59), Locale.getDefault())

    override fun setupViews() {
        // Creates the shared cache if none exists, so the non-null assertion below holds.
        if (ExpiringCache.instance == null) {
            ExpiringCache.instance = ExpiringCache()
        }
        val storage = ExpiringCache.instance!!
        val forecastData = storage.take(NativeStringLoader.decodeString(byteArrayOf(), 126))
        if (forecastData is ForecastKeypoint) {
        forecastData.hourly?.let { forecasts ->
            val dayForecasts = ForecastBuilder.buildDailyForecasts(forecasts)

            val calendar=Calendar.getInstance()
            // currentDay starts at today's day of year, so the first header shows today and
            // forecasts for today add no second header.
            var currentDay = calendar.get(Calendar.DAY_OF_YEAR)
            val list = mutableListOf<RequestConfig>()

            // Day headers pass view type 0; forecast rows keep the default
            list.add(RequestConfig(category = dayFormat.format(calendar.time), viewType = 0))

            dayForecasts.forEach { forecast ->
                calendar.time = forecast.date
                // For forecasts on days 120, 120 and 121 with today being 120, the list becomes
                // header, row, row, header, row.
                if (calendar.get(Calendar.DAY_OF_YEAR) != currentDay) {
                    currentDay = calendar.get(Calendar.DAY_OF_YEAR)
                    list.add(RequestConfig(category = dayFormat.format(calendar.time), viewType = 0))
                }

                // Each row carries the formatted hour as title, the forecast's count, index and
                // label, and its day string as category.
                list.add(
                    RequestConfig(
                        title = timeFormat.format(forecast.date),
                        pageIndex = forecast.count,
                        source = forecast.index.toString(),
                        url = forecast.label,
                        category = dayFormat.format(calendar.time)
                    )
                )
            }

            // The adapter gets the finished list in one call.
            adapter.setList(list)
        }
        }
        val forecastLocation = storage.take(NativeStringLoader.decodeString(byteArrayOf(), 131));
        // Uses a decoded default when the cached location is missing or is not a String.
        binding.textView.text=forecastLocation as? String ?: StringDecoder.decodeString(byteArrayOf(), 27);
        val backgroundId=storage.take(StringDecoder.decodeString(byteArrayOf(), 220)) as? Int
        val iconView = binding.iconView
        // A cached Int is used as a drawable id; otherwise the bundled background is used.
        val backgroundRes = backgroundId ?: R.drawable.qr4
        // Loads the background image off the main thread
        lifecycleScope.launch(Dispatchers.IO) {
            val bitmap = BitmapFactory.decodeResource(resources, backgroundRes)
            // setImageBitmap runs on the main thread, so the decoded bitmap is passed back through
            // withContext.
            withContext(Dispatchers.Main) {
                iconView.setImageBitmap(bitmap)
            }
        }
        setOnClick(binding.imageView) {
            requireActivity().finish()
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun createViewModel(): RecordsViewModel {
        // Scoped to the activity, so fragments of the same activity share one RecordsViewModel.
        return ViewModelProvider(requireActivity()).get(RecordsViewModel::class.java)
    }

    companion object {
        // Decoded on class load; the results are not kept
        init {
            StringDecoder.decodeString(byteArrayOf(), 194)
            NativeStringLoader.decodeString(byteArrayOf(), 135)
            NativeStringLoader.decodeString(byteArrayOf(), 100)
            StringDecoder.decodeString(byteArrayOf(), 86)
        }
    }
}
