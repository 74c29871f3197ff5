/*
 * Builds a statistics screen from values another part of the app has placed in a shared
 * ExpiringCache. setupViews pulls a background image id, a WeatherData and a DailyForecast from
 * the cache, turns the two data objects into row lists for two adapters, then attaches those
 * adapters to a vertical and a horizontal RecyclerView. The background is decoded and blurred on
 * an IO coroutine and then shown on the main thread. The back button closes the whole host
 * activity.
 */
package app.databinding5

import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.blur.BitmapBlur
import app.data.store.impl.cache.ExpiringCache
import app.ui.base.BaseBindingFragment
import app.model.RecordsViewModel
import app.crypto.decodeBase64
import app.databinding.page.BaseBinding as FragmentStatsBinding
import com.bumptech.glide.Glide as ImageLoader
import app.weather.forecast2.DailyForecast
import app.weather.model2.WeatherData
import app.icon.map.WeatherStrings
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StatsFragment :
    BaseBindingFragment<FragmentStatsBinding, RecordsViewModel>(R.layout.nu6) {

    /**
     * Both adapters are lazy singletons per fragment, so the lists filled by the bind methods land
     * in the same instances that are attached to the recyclers afterwards.
     */
    private val historyAdapter by lazy { WeatherAdapter() }
    private val chartAdapter by lazy { ValueLineAdapter() }

    /**
     * Parses the date strings of both data sources, using the default locale since none is passed,
     * unlike labelFormat which pins Locale.ROOT.
     */
    private val parseFormat = SimpleDateFormat(decodeBase64(byteArrayOf(), 218))
    val labelFormat = SimpleDateFormat(NativeStringLoader.decodeString(byteArrayOf(), 12), Locale.ROOT)

    companion object {
        @JvmField
        val KEY_1 = NativeStringLoader.decodeString(byteArrayOf(),133)
        @JvmField
        val KEY_2 = NativeStringLoader.decodeString(byteArrayOf(),156)
        @JvmField
        val KEY_3 = NativeStringLoader.decodeString(byteArrayOf(),61)
        @JvmField
        val KEY_4 = NativeStringLoader.decodeString(byteArrayOf(),152)
    }

    override fun createViewModel(): RecordsViewModel {
        return ViewModelProvider(this)[RecordsViewModel::class.java]
    }

    /**
     * Data is bound before the recyclers get their adapters; this works because each adapter
     * already holds its list when it is attached.
     */
    override fun setupViews() {

        // Create the shared cache on first use
        if (ExpiringCache.instance == null) {
            ExpiringCache.instance = ExpiringCache()
        }
        val cache = ExpiringCache.instance!!

        // The safe cast turns a missing or differently typed entry into null, which selects the
        // fallback drawable below; the same null skips binding for the two data lookups.
        val imageRes = cache.take(NativeStringLoader.decodeString(byteArrayOf(), 92)) as? Int
        loadBlurredImage(
            binding.backgroundImage,
            imageRes ?: R.drawable.qr4
        )

        val dailyStats = cache.take(NativeStringLoader.decodeString(byteArrayOf(), 198)) as? WeatherData
        bindHistory(dailyStats)

        val chart = cache.take(decodeBase64(byteArrayOf(), 239)) as? DailyForecast
        bindChartData(chart)

        binding.backButton.setOnClickListener { onBackClicked(it) }

        binding.historyRecycler.apply {
            adapter = historyAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        binding.chartRecycler.apply {
            adapter = chartAdapter
            layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }
    }

    private fun bindChartData(data: DailyForecast?) {
        if (data == null) return

        // zip pairs entries by index and stops at the shorter list, so 5 entries against 7 yield 5
        // rows.
        val list = data.wind08h20h.zip(data.wind20h32h).map { (morn, night) ->

            val date = parseFormat.parse(morn.date)

            // The Calendar carries the parsed date so relativeDayName can name the day.
            val calendar = Calendar.getInstance().apply {
                time = date
            }

            WeatherItem(
                name = WeatherStrings.relativeDayName(calendar),

                windSpeed = morn.avg.speed,
                windDirection = morn.avg.direction,

                gustSpeed = night.avg.speed,
                gustDirection = night.avg.direction
            )
        }

        historyAdapter.setList(list)
    }

    private fun bindHistory(data: WeatherData?) {
        if (data == null) return

        // Each wind sample becomes one row whose label is its datetime re-formatted through
        // labelFormat.
        val list = data.wind.map {

            val date = parseFormat.parse(it.datetime)
            val label = labelFormat.format(date)

            WindInfo(
                name = label,
                windSpeed = it.speed,
                windDirection = it.direction
            )
        }

        // The range uses speeds truncated to Int, so samples of 3.7 and 9.2 give min 3 and max 9;
        // maxOf and minOf throw on an empty list, so at least one sample is required.
        chartAdapter.setRange(
            max = list.maxOf { it.windSpeed.toInt() },
            min = list.minOf { it.windSpeed.toInt() }
        )
        chartAdapter.setList(list)
    }

    private fun loadBlurredImage(imageView: ImageView, @DrawableRes resId: Int) {

        // Decoding and blurring run on the IO dispatcher; only the hand-off to the image loader
        // switches back to Main, where views may be touched.
        lifecycleScope.launch(Dispatchers.IO) {

            val bitmap = BitmapFactory.decodeResource(requireContext().resources, resId)
            val blurred = BitmapBlur(bitmap)
                .blur(40)

            withContext(Dispatchers.Main) {
                ImageLoader.with(imageView)
                    .load(blurred)
                    .into(imageView)
            }
        }
    }

    private fun onBackClicked(view: android.view.View) {
        // Finishes the host activity instead of popping the fragment back stack.
        requireActivity().finish()
    }
}
