/*
 * Shows wind details from a SpeechViewModel shared with the hosting activity, and saves the
 * current forecast data when the save button is clicked. Three LiveData observers fill the wind
 * texts, the icon rotation and the tip, and store an icon id, the daily forecast and the hourly
 * data in fields. The click handler needs all three fields to be set. It then calls saveAndOpen
 * and puts the values into the shared ExpiringCache singleton. Views found through findCachedView
 * stay in viewCache30 until onDestroyView clears it.
 */
package app.databinding5

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.crypto.decodeBase64
import app.core.databinding.page.FragmentDetailBinding as DetailBinding
import app.data.store.impl.cache.ExpiringCache
import app.ui.base.BaseBindingFragment
import app.ui.nav.click.saveAndOpen
import app.ui.nav.click.setOnClick
import app.ui.nav.click.showToast
import app.weather.forecast2.DailyForecast
import app.weather.model2.WeatherData
import app.speech.ui.SpeechViewModel
import app.icon.map.IconLookup
import app.icon.map.WeatherStrings
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R

class DetailFragment : BaseBindingFragment<DetailBinding, SpeechViewModel>(R.layout.j09) {

    val viewCache30: MutableMap<Int, View> = mutableMapOf()

    /**
     * Scoping to the activity gives every fragment of that activity the same ViewModel instance.
     */
    override fun createViewModel(): SpeechViewModel =
        ViewModelProvider(requireActivity()).get(SpeechViewModel::class.java)

    override fun onFirstResume() {
        super.onFirstResume()
        // Runs once, on the first resume, and ties TTS setup to the view lifecycle.
        viewModel.initTts(viewLifecycleOwner)
    }

    /**
     * The observers below set these fields, and the save handler reads them.
     */
    private var selectedId: Int? = null
    private var selectedGroup: DailyForecast? = null
    private var currentItem: WeatherData? = null

    override fun setupViews() {
        setOnClick(binding.saveButton) {
            // This guard keeps the !! reads below from throwing before every observer has
            // delivered.
            if (selectedId == null || selectedGroup == null || currentItem == null) {
                showToast(getString(R.string.data_not_ready))
                return@setOnClick
            }
            saveAndOpen(requireContext(), NativeStringLoader.decodeString(byteArrayOf(), 239))
            // The shared cache is created on first use
            if (ExpiringCache.instance == null) {
                ExpiringCache.instance = ExpiringCache()
            }
            // The three values go into the singleton under three separate keys.
            ExpiringCache.instance!!.apply {
                put(decodeBase64(byteArrayOf(), 61), selectedId ?: R.drawable.ic_weather_default)
                put(decodeBase64(byteArrayOf(), 52), selectedGroup!!)
                put(decodeBase64(byteArrayOf(), 62), currentItem!!)
            }
        }
    }

    override fun setupObservers() {
        viewModel.progressData.observe(viewLifecycleOwner) { state ->
            state?.weatherInfo?.apply {
                wind.apply {
                    val bsStr = WeatherStrings.beaufortScale(speed.toFloat())
                    binding.speedView.text = getString(R.string.wind_level_format, bsStr)
                    binding.beaufortView.text = bsStr.toString()
                    val directionName = WeatherStrings.windDirectionName(direction.toFloat())
                    binding.directionView.text = getString(R.string.wind_direction_format, this.direction.toInt(), directionName)
                    // View.rotation is in degrees, so the direction value turns the icon directly.
                    binding.windIcon.rotation = this.direction.toFloat()
                }

                selectedId = IconLookup.getSecondaryIcon(skycon)
            }
        }
        viewModel.readyData.observe(viewLifecycleOwner) { state ->
            state?.daily?.apply {
                selectedGroup = this
                // Reads only the first wind entry, and first() throws if the list is empty.
                val maxInt: Int = wind.first().max.speed.toInt();
                binding.tipView.text = getString(R.string.max_wind_tip, maxInt)
            }
        }
        viewModel.errorData.observe(viewLifecycleOwner) { state ->
            state?.hourly?.apply {
                // A null state or null hourly leaves the previous value in place.
                currentItem = this
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here drops views from the destroyed hierarchy, so a recreated view is looked up
        // afresh.
        clearViewCache()
    }

    override fun clearViewCache() {
        viewCache30.clear()
    }

    // Looks a view up in the root view once and keeps it by id
    override fun findCachedView(id: Int): View? {
        val cache = viewCache30
        var view: View? = cache[id]
        return if (view != null) {
            view
        } else {
            view = this.view?.findViewById(id)
            // Misses are not stored, so a lookup made before the view exists is retried on the
            // next call.
            if (view != null) {
                cache[id] = view
            }
            view
        }
    }
}
