/*
 * A fragment that shows a disabled progress bar, starts text-to-speech on its first resume, and
 * connects two view-model LiveData streams to observers. The summary that arrives through
 * readyData is kept in progressData, and the share button reads it. With no daily data the button
 * shows a toast. Otherwise it calls saveAndOpen and stores hourly forecasts built from the daily
 * data in the shared ExpiringCache under a decoded key.
 */
package app.databinding10

import androidx.lifecycle.ViewModelProvider
import app.data.store.impl.cache.ExpiringCache
import app.ui.base.BaseBindingFragment
import app.ui.nav.click.UiHelper
import app.model.RecordsViewModel
import app.databinding10.stats.databinding.FragmentProgressBinding as ProgressBinding
import app.crypto.StringDecoder
import app.weather.forecast2.DailySummary
import app.location.tracker.ForecastBuilder
import app.speech.ui.SpeechViewModel
import com.yyy.zngjlxc.R

class ProgressFragment : BaseBindingFragment<ProgressBinding, SpeechViewModel>(R.layout.iwh){

    /**
     * Only ProgressObserver sets this here. It stays null until readyData emits, and the share
     * button treats null as not ready.
     */
    var progressData: DailySummary? = null

    @Override
    override fun onReady() {
        UiHelper.setOnClick(binding.shareButton) {
            if(progressData?.daily == null){
                UiHelper.showToast(getString(R.string.wmg))
                return@setOnClick
            }
            UiHelper.saveAndOpen(requireContext(), StringDecoder.decode(byteArrayOf(), 248))
            // The cache singleton is created on first use when no instance exists yet.
            if (ExpiringCache.instance == null) {
                ExpiringCache.instance = ExpiringCache()
            }
            val cache = ExpiringCache.instance!!
            // progressData is a mutable property, so it is read again here instead of being
            // smart-cast from the earlier check. If it is null at this point, the click ends
            // without writing to the cache.
            val daily = progressData?.daily ?: return@setOnClick
            val forecasts = ForecastBuilder.buildHourlyForecasts(daily)
            cache.put(StringDecoder.decode(byteArrayOf(), 2), forecasts)
        }
    }
    @Override
    override fun onFirstResume() {
        viewModel.initTts(viewLifecycleOwner)
    }
    @Override
    override fun setupViews(){
        binding.progressBar.max = 11
        binding.progressBar.isEnabled = false
    }
    @Override
    override fun createViewModel(): SpeechViewModel {
        return ViewModelProvider(this)[SpeechViewModel::class.java]
    }


    @Override
    override fun setupObservers(){
        super.setupObservers()
        // Both observers use viewLifecycleOwner, so they stop receiving updates once the
        // fragment's view is destroyed.
        viewModel.progressData.observe(viewLifecycleOwner, LevelObserver(this))
        viewModel.readyData.observe(viewLifecycleOwner, ProgressObserver(this))
    }
    @Override
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
