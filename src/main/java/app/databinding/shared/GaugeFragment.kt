/*
 * Shows a daylight gauge whose needle angle tracks where the current time falls between the day's
 * sunrise and sunset. The readyData observer supplies the forecast that sets the time labels and
 * the needle. The progressData observer supplies a weather code that is mapped to an icon id. The
 * QR button acts only once both have arrived, then passes them on through the shared
 * ExpiringCache.
 */
package app.databinding.shared

import androidx.lifecycle.ViewModelProvider
import app.crypto.decodeBase64
import app.data.store.impl.cache.ExpiringCache
import app.icon.map.IconLookup
import app.source.model.WeatherResult as SourceSelection
import app.speech.ui.SpeechViewModel
import app.ui.base.BaseBindingFragment
import app.ui.nav.click.UiHelper
import app.weather.forecast2.DailyForecast
import app.weather.forecast2.DailySummary
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R
import java.util.Calendar

class GaugeFragment : BaseBindingFragment<GaugeBinding, SpeechViewModel>(R.layout.pps) {
    /**
     * The rotation is clamped to 20..160 degrees, so times before sunrise pin the needle at 20 and
     * times after sunset pin it at 160.
     */
    private val minRotation = 20f
    private val maxRotation = 160f
    /**
     * Both start null and are filled by the observers; the click handler in onReady checks both
     * before using them.
     */
    private var selectedItem: DailyForecast? = null
    private var qrDrawableId: Int? = null

    // Maps where value lies between min and max onto a 0..180 degree arc, clamped to the gauge's range.
    private fun rotateNeedle(min: Long, max: Long, value: Long) {
        // Example: with sunrise 06:00, sunset 18:00 and now 12:00, offset/range is 0.5 and the
        // angle is 90; at 21:00 the angle is 225, which is cut to 160.
        val range = max - min
        val offset = value - min
        val angle = (offset.toDouble() / range.toDouble()) * 180.0
        val newRotation =
            angle.toFloat().coerceAtLeast(minRotation).coerceAtMost(maxRotation)
        binding.needle.rotation = newRotation
    }

    /**
     * Returns today's date at the parsed hour and minute, keeping the current seconds, or -1 when
     * the text does not split into exactly two parts.
     */
    private fun parseTimeToMillis(timeText: String): Long {
        val calendar = Calendar.getInstance()
        val parts = timeText.split(NativeStringLoader.decodeString(byteArrayOf(), 81))
        if (parts.size != 2) return -1

        // Non-numeric parts throw NumberFormatException; onItemLoaded calls this inside
        // runCatching, so the exception stops its block and the needle keeps its previous angle.
        val hour = parts[0].toInt()
        val minute = parts[1].toInt()

        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        return calendar.timeInMillis
    }

    /**
     * Because the provider is scoped to the activity, this fragment gets the same view model
     * instance as other users in that activity.
     */
    override fun createViewModel(): SpeechViewModel = ViewModelProvider(requireActivity())[SpeechViewModel::class.java]

    override fun setupViews() {
        val apply = viewModel
        apply.initTts(viewLifecycleOwner)
    }

    override fun setupObservers() {
        viewModel.progressData.observe(viewLifecycleOwner) { onQrChanged(it) }
        viewModel.readyData.observe(viewLifecycleOwner) { onItemLoaded(it) }
    }

    override fun onReady() {
        UiHelper.setOnClick(binding.qrButton) {
            if (selectedItem != null && qrDrawableId != null) {
                val context = requireContext()
                UiHelper.saveAndOpen(
                    context,
                    decodeBase64(byteArrayOf(), 51)
                )
                // Creates the cache on first use and stores it in the static instance so later
                // clicks reuse it.
                val cacheInstance = ExpiringCache.instance ?: ExpiringCache().also {
                    ExpiringCache.instance = it
                }
                cacheInstance.put(decodeBase64(byteArrayOf(), 23), qrDrawableId ?: R.drawable.qr4)
                cacheInstance.put(decodeBase64(byteArrayOf(), 19), selectedItem!!)
            } else {
                UiHelper.showToast(getString(R.string.nxr))
            }
        }
    }

    private fun onItemLoaded(selectedItem: DailySummary?) {
        // A null summary or daily forecast returns early, leaving the earlier selection and the
        // gauge unchanged.
        val daily = selectedItem?.daily ?: return
        this.selectedItem = daily
        runCatching {
            val interpolator = this.selectedItem!!
            binding.startText.text = interpolator.astro.first().sunrise.time
            binding.endText.text = interpolator.astro.first().sunset.time
            // Unparsable times fall back to 06:00 and 18:00 of the current day.
            val start = parseTimeToMillis(interpolator.astro.first().sunrise.time)
                .takeIf { it != -1L } ?: Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 6)
            }.timeInMillis
            val end = parseTimeToMillis(interpolator.astro.first().sunset.time)
                .takeIf { it != -1L } ?: Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 18)
            }.timeInMillis

            val current = Calendar.getInstance().timeInMillis
            this.rotateNeedle(start, end, current)
        }
    }

    private fun onQrChanged(position: SourceSelection?) {
        // A null selection or missing weather info passes null to the icon lookup.
        val qrDrawableId = position?.weatherInfo?.skycon
        this.qrDrawableId = IconLookup.getSecondaryIcon(qrDrawableId)
    }
}
