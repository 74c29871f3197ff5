/*
 * Shows the current air-quality reading from a weather result shared through the activity-scoped
 * SpeechViewModel: an index with level icon, label and progress bar, the dominant pollutant, and
 * six pollutant readings, each with a level-coloured block. Every progressData value goes to two
 * observers: one fills the views, the other stores a secondary icon id derived from the sky
 * condition. The save button needs that id; until it exists the button only shows a toast, and
 * afterwards it calls saveAndOpen and puts the id into the shared ExpiringCache. All level lookups
 * share the bands 0–50, 51–100, 101–150, 151–200, 201–300 and anything else.
 */
package app.binding.mapper2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import app.binding.mapper2.databinding.FragmentStatsBinding
import app.ui.base.BaseBindingFragment
import app.ui.nav.click.UiHelper
import app.ui.nav.click.saveAndOpen
import app.data.store.impl.cache.ExpiringCache
import app.crypto.Base64Decryptor
import app.icon.map.IconLookup
import app.source.model.AirQuality
import app.source.model.WeatherResult as SourceSelection
import app.speech.ui.SpeechViewModel
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R
import java.util.Locale
import kotlin.math.roundToInt

class StatsFragment : BaseBindingFragment<FragmentStatsBinding, SpeechViewModel>(R.layout.abx) {

    /**
     * Written only by loadLevelId and null until the first progressData value arrives; the save
     * button checks it.
     */
    private var levelId: Int? = null
    companion object {
        /**
         * Upper bound of the progress bar; index values above it are clamped only for the bar.
         */
        const val MAX_PROGRESS = 300
        private fun bindState(fragment: StatsFragment, state: SourceSelection?) {
            val info = state?.realtime ?: return
            val air = info.air_quality

            // Both indices are rounded, and an English locale swaps in the US index. For example,
            // chn 87.6 and usa 112.4 show 112 in the 101–150 band.
            var aqi = air.aqi.chn.roundToInt()
            val usAqi = air.aqi.usa.roundToInt()
            if (fragment.isEnglishLocale()) {
                aqi = usAqi
            }

            // 1、等级图标和文本
            val rangeTextRes = fragment.getRangeTextRes(aqi)
            fragment.binding.levelIcon.setImageResource(fragment.getRangeIconRes(aqi))
            fragment.binding.levelValue.text = aqi.toString()
            fragment.binding.levelText.text = fragment.getString(rangeTextRes)
            fragment.binding.rangeText.text = fragment.getString(fragment.getLevelTextRes(air))

            // 2、进度
            fragment.binding.progressBar.progress = aqi.coerceAtMost(MAX_PROGRESS)

            // 3、各项数值
            fragment.binding.no2Value.text = air.no2!!.roundToInt().toString()
            fragment.binding.o3Value.text = air.o3!!.roundToInt().toString()
            fragment.binding.pm10Value.text = air.pm10!!.roundToInt().toString()
            fragment.binding.pm25Value.text = air.pm25!!.roundToInt().toString()
            fragment.binding.coValue.text = air.co!!.roundToInt().toString()
            fragment.binding.so2Value.text = air.so2!!.roundToInt().toString()

            // 4. 色块背景
            fragment.binding.no2Bg.setBackgroundResource(fragment.getRangeBackgroundRes(air.no2!!.roundToInt()))
            fragment.binding.o3Bg.setBackgroundResource(fragment.getRangeBackgroundRes(air.o3!!.roundToInt()))
            fragment.binding.pm10Bg.setBackgroundResource(fragment.getRangeBackgroundRes(air.pm10!!.roundToInt()))
            fragment.binding.pm25Bg.setBackgroundResource(fragment.getRangeBackgroundRes(air.pm25!!.roundToInt()))
            fragment.binding.coBg.setBackgroundResource(fragment.getRangeBackgroundRes(air.co!!.roundToInt()))
            fragment.binding.so2Bg.setBackgroundResource(fragment.getRangeBackgroundRes(air.so2!!.roundToInt()))
        }

        private fun loadLevelId(fragment: StatsFragment, state: SourceSelection?) {
            val skycon = state?.realtime?.skycon
            // Overwritten on every emission, even when the result or its realtime data is null, in
            // which case getSecondaryIcon receives a null skycon.
            fragment.levelId = (IconLookup.getSecondaryIcon(skycon))
        }
    }

    /**
     * Taken from the activity's provider, so this fragment shares one SpeechViewModel and its
     * progressData with others using that activity.
     */
    override fun createViewModel(): SpeechViewModel = ViewModelProvider(requireActivity()).get(SpeechViewModel::class.java)

    override fun setupViews() {
        viewModel.initTts(this)
        binding.progressBar.isEnabled = false
        // The max is set before any progress is bound, so index values up to MAX_PROGRESS span the
        // full bar.
        binding.progressBar.max = MAX_PROGRESS

        UiHelper.setOnClick(binding.saveView) {
            if (levelId == null) {
                UiHelper.showToast(getString(R.string.z0y))
                return@setOnClick
            }
            saveAndOpen(requireContext(), Base64Decryptor.decodeBase64(byteArrayOf(), 238))

            // Creates the shared cache on the first save; later saves reuse the same instance.
            if (ExpiringCache.instance == null) {
                ExpiringCache.instance = ExpiringCache()
            }
            val cache = ExpiringCache.instance!!
            cache.put(NativeStringLoader.decodeString(byteArrayOf(), 204), levelId ?: R.drawable.qr4)
        }
    }

    override fun onFirstResume() {
        viewModel.initTts(viewLifecycleOwner)
    }

    override fun setupObservers() {
        // Both observers receive each value. bindState returns early when there is no realtime
        // data, but loadLevelId still runs.
        viewModel.progressData.observe(viewLifecycleOwner) { bindState(this, it) }
        viewModel.progressData.observe(viewLifecycleOwner) { loadLevelId(this, it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Compares only the language, so any English locale such as en-GB selects the US index.
     */
    private fun isEnglishLocale(): Boolean = Locale.getDefault().language == Locale.US.language

    // 等级对应的文本
    @StringRes
    private fun getRangeTextRes(value: Int): Int {
        return when (value) {
            in 0..50 -> R.string.g_n
            in 51..100 -> R.string.eb
            in 101..150 -> R.string.nrx
            in 151..200 -> R.string.fc0
            in 201..300 -> R.string.kxo
            else -> R.string.nzn
        }
    }

    // 等级对应的背景
    @DrawableRes
    private fun getRangeBackgroundRes(value: Int): Int {
        return when (value) {
            in 0..50 -> R.drawable.dk1
            in 51..100 -> R.drawable.nzm
            in 101..150 -> R.drawable.csn
            in 151..200 -> R.drawable.imv
            in 201..300 -> R.drawable.sxh
            else -> R.drawable.xls
        }
    }

    // 等级对应的图标
    @DrawableRes
    private fun getRangeIconRes(value: Int): Int {
        return when (value) {
            in 0..50 -> R.drawable.xx9
            in 51..100 -> R.drawable.yjx
            in 101..150 -> R.drawable.ia5
            in 151..200 -> R.drawable.p2i
            in 201..300 -> R.drawable.tru
            else -> R.drawable.px7
        }
    }

    // 数值最高的污染物对应的文本
    @StringRes
    private fun getLevelTextRes(air: AirQuality): Int {
        // A null pollutant throws here. The maximum is then matched back to its pollutant, and a
        // tie goes to the first in no2, o3, pm10, pm25, co, so2 order.
        val maxData = listOf(air.no2, air.o3, air.pm10, air.pm25, air.co, air.so2).maxOf { it!! }

        return when (maxData) {
            air.no2 -> R.string.thj
            air.o3 -> R.string.p97
            air.pm10 -> R.string.u6o
            air.pm25 -> R.string.gy2
            air.co -> R.string.qnv
            air.so2 -> R.string.q1c
            else -> R.string.kmj
        }
    }
}
