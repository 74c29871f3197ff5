/*
 * Shows daily sunrise and sunset rows over a blurred background image. setupViews reads a
 * background resource id and a DailyForecast from the shared ExpiringCache. It starts the blur on
 * an IO coroutine and turns each astro entry into an InfoBundle that holds a formatted date, the
 * two raw times and the day length.
 */
package app.databinding.shared

import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.blur.BitmapBlur
import app.data.store.impl.cache.ExpiringCache
import app.ui.base.BaseBindingFragment
import app.model.RecordsViewModel
import com.bumptech.glide.Glide as ImageLoader
import app.util.text.builder.StringBuilderUtil
import app.crypto.decodeBase64
import app.weather.forecast2.DailyForecast
import app.location.tracker.TimestampParser
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScheduleFragment : BaseBindingFragment<ScheduleBinding, RecordsViewModel>(R.layout.czs) {

    private val adapter by lazy { RecordAdapter() }

    /**
     * The parser reads time strings with Locale.ROOT, so parsing does not depend on the device
     * locale, while the formatter renders dates in the user's locale.
     */
    val parser = SimpleDateFormat(NativeStringLoader.decodeString(byteArrayOf(), 16), Locale.ROOT)
    val formatter = SimpleDateFormat(
        decodeBase64(byteArrayOf(), 88),
        Locale.getDefault())

    private fun updateRecords(forecast: DailyForecast?) {
        // A null forecast leaves the adapter's current list untouched.
        if (forecast == null) return

        // Builds one row per astro entry, in the same order; if parsing gives null, today at 06:xx
        // or 18:xx with the current minutes is used instead.
        val list = forecast.astro.map { astro ->
                val sunrise = parser.parse(astro.sunrise.time) ?: Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, 6)
                }.time

                val sunset = parser.parse(astro.sunset.time) ?: Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, 18)
                }.time

                // Day length split into hours and remaining minutes
                val duration = sunset.time - sunrise.time
                // For example, sunrise 06:12 and sunset 18:47 give 45,300,000 ms, so 45,300 s, 12
                // hours and 2,100 s left over, which is 35 minutes.
                val seconds = duration / 1000
                val hours = seconds / 3600
                val minutes = seconds % 3600 / 60

                InfoBundle(
                    firstText = formatter.format(TimestampParser.parse(astro.date)),
                    secondText = astro.sunrise.time,
                    thirdText = astro.sunset.time,
                    fourthText = StringBuilderUtil.appendDecoded(
                        byteArrayOf(), 147,
                        StringBuilder().append(hours)
                            .append(NativeStringLoader.decodeString(byteArrayOf(), 104))
                            .append(minutes)
                    )
                )
            }

        // setList replaces the whole list rather than appending to it.
        adapter.setList(list)
    }

    private fun loadBlurredBackground(imageView: ImageView, resId: Int) {
        // Decoding and blurring run off the main thread, and lifecycleScope cancels the work when
        // the fragment's lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            val originalBitmap = BitmapFactory.decodeResource(requireContext().resources, resId)
            val blurredBitmap = BitmapBlur(originalBitmap).blur(40)
            // The image is handed to Glide on the main thread because it ends up in a view.
            withContext(Dispatchers.Main) {
                ImageLoader.with(imageView)
                    .load(blurredBitmap)
                    .into(imageView)

            }
        }
    }

    override fun createViewModel(): RecordsViewModel {
        // ViewModelProvider(this) scopes the view model to this fragment, not to its activity.
        return ViewModelProvider(this).get(RecordsViewModel::class.java)
    }

    override fun setupViews() {
        // Create the shared cache on first use
        if (ExpiringCache.instance == null) {
            ExpiringCache.instance = ExpiringCache()
        }
        val cache = ExpiringCache.instance!!

        val resId = cache.take(NativeStringLoader.decodeString(byteArrayOf(), 244)) as? Int
        // A missing value or a value that is not an Int falls back to the bundled drawable.
        loadBlurredBackground(binding.backgroundImage, resId ?: R.drawable.qr4)

        val dailyForecast = cache.take(decodeBase64(byteArrayOf(), 168)) as? DailyForecast
        // A value of the wrong type becomes null here, so no rows are set.
        updateRecords(dailyForecast)


        // 设置返回按钮监听器
        binding.backButton.setOnClickListener {
            // Finishes the whole host activity instead of popping only this fragment.
            requireActivity().finish()
        }
        binding.recyclerView.apply {
            // The qualified name is needed because, inside apply, a bare adapter would refer to
            // the RecyclerView's own property.
            adapter = this@ScheduleFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    companion object {
        @JvmField
        val KEY_1 = decodeBase64(byteArrayOf(), 6)
        @JvmField
        val KEY_2 = decodeBase64(byteArrayOf(), 203)
        @JvmField
        val KEY_3 = decodeBase64(byteArrayOf(), 79)
    }
}
