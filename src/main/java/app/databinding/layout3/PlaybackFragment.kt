/*
 * Drives a fragment bound to ContentLayoutBinding that shares a SpeechViewModel with its host
 * activity. A boolean argument decides whether the start and end icons are visible and what a tap
 * on the title or either icon does: open a city picker, or ask LocationStore to fetch the
 * location. On first resume it starts text-to-speech tied to the view lifecycle. Observers on four
 * view-model streams write into the binding.
 */
package app.databinding.layout3

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.layout4.ContentLayoutBinding
import com.didi.drouter.api.FragmentLoader
import app.crypto.decodeBase64
import app.ui.nav.click.UiHelper
import app.ui.base.BaseBindingFragment
import app.city.api.CityPickerApi
import app.location.cache.LocationStore
import app.speech.ui.SpeechViewModel
import com.yyy.zngjlxc.R

class PlaybackFragment : BaseBindingFragment<ContentLayoutBinding, SpeechViewModel>(R.layout.c2b) {

    companion object {
        /**
         * When enabled, this opens the picker with the fragment's context and returns; a picker
         * that could not be created makes the tap do nothing. Only the disabled case fetches the
         * location.
         */
        private fun applyPlayback(fragment: PlaybackFragment, enabled: Boolean) {
            if (enabled) {
                val viewModel = fragment.cityPickerApi
                if (viewModel != null) {
                    val context = fragment.requireContext()
                    viewModel.openPicker(context)
                }
                return
            }
            LocationStore.fetchLocation()
        }
    }

    /**
     * Built on first access through FragmentLoader and cast to a nullable type, so a null result
     * is kept rather than thrown.
     */
    private val cityPickerApi: CityPickerApi? by lazy {
        val boxed = FragmentLoader.load(CityPickerApi::class.java)
        val result = boxed.create() as CityPickerApi?
        result
    }

    override fun setupViews() {
    }

    override fun onReady() {
        // Missing arguments or a missing key both yield false.
        val isToday = if (arguments != null) arguments?.getBoolean(decodeBase64(byteArrayOf(), 169), false) ?: false else false
        val binding = getBinding()
        val playIcon = binding.startIcon
        playIcon.visibility = if (isToday) View.VISIBLE else View.GONE
        binding.endIcon.visibility = if (isToday) View.VISIBLE else View.GONE
        val titleText = binding.titleText
        // All three targets call the same handler with the flag captured here, so later argument
        // changes are not seen by the taps.
        UiHelper.setOnClick(titleText) {
            applyPlayback(this@PlaybackFragment, isToday)
        }
        UiHelper.setOnClick(playIcon) {
            applyPlayback(this@PlaybackFragment, isToday)
        }
        UiHelper.setOnClick(binding.endIcon) {
            applyPlayback(this@PlaybackFragment, isToday)
        }
    }

    override fun onFirstResume() {
        val viewModel = getViewModel()
        viewModel.initTts(viewLifecycleOwner)
    }

    override fun createViewModel(): SpeechViewModel {
        // Scoped to the activity, so every fragment in that activity that asks this way gets the
        // same instance.
        return ViewModelProvider(requireActivity()).get(SpeechViewModel::class.java)
    }

    @SuppressLint("")
    override fun setupObservers() {
        // Bound to viewLifecycleOwner, so the observers detach when the view is destroyed and
        // never write to a released binding.
        getViewModel().stateData.observe(viewLifecycleOwner, TextObserver(this@PlaybackFragment))
        getViewModel().progressData.observe(viewLifecycleOwner, CurrentWeatherObserver(this@PlaybackFragment))
        getViewModel().errorData.observe(viewLifecycleOwner, TitleObserver(this@PlaybackFragment))
        getViewModel().readyData.observe(viewLifecycleOwner, ForecastListObserver(this@PlaybackFragment))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The subtitle is selected only between onResume and onPause.
        getBinding().subtitleText.isSelected = false
    }

    override fun onResume() {
        super.onResume()
        getBinding().subtitleText.isSelected = true
    }
}
