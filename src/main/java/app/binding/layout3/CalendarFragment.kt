/*
 * Shows a horizontal list of dated entries and, on a click of the text view, stores the selected
 * keypoint with the current title and icon in ExpiringCache before calling saveAndOpen. The title
 * and icon fields are filled by observers on LiveData of an activity-scoped SpeechViewModel, so
 * they hold whatever was last emitted there. With no keypoint selected, the click only shows a
 * toast.
 */
package app.binding.layout3

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.layout.item.ConstraintItemBinding
import app.ui.nav.click.saveAndOpen
import app.ui.nav.click.setOnClick
import app.ui.nav.click.showToast
import app.ui.base.BaseBindingFragment
import app.data.store.impl.cache.ExpiringCache
import app.weather.model.DatedLabel
import app.weather.model2.ForecastKeypoint
import app.speech.ui.SpeechViewModel
import app.icon.map.WeatherStrings as DateUtils
import app.crypto.oo00O0o0 as o
import com.yyy.zngjlxc.R
import java.util.Date

class CalendarFragment : BaseBindingFragment<ConstraintItemBinding, SpeechViewModel>(R.layout.y4t) {

    val adapter by lazy { DateItemAdapter() }
    /**
     * Null until some caller assigns it; while it is null, clicks on the text view only show a
     * toast.
     */
    var selectedItem: ForecastKeypoint? = null
    /**
     * Set by PageTitleObserver; null before the first emission.
     */
    var title: String? = null
    /**
     * Set by SelectedIdObserver; null before the first emission.
     */
    var iconRes: Int? = null

    override fun setupViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        setupObservers()
    }

    override fun onReady() {
        super.onReady()
        setOnClick(binding.textView) {
            val item = selectedItem
            if (item != null) {
                // All three puts run before saveAndOpen; a missing title or icon falls back to an
                // empty string or R.drawable.qr4.
                ExpiringCache.getInstance().put(o.oo00O0o0(byteArrayOf(), 85), item)
                ExpiringCache.getInstance().put(o.oo00O0o0(byteArrayOf(), 91), title ?: "")
                ExpiringCache.getInstance().put(o.oo00O0o0(byteArrayOf(), 69),
                        iconRes ?: R.drawable.qr4)
                saveAndOpen(requireContext(), o.oo00O0o0(byteArrayOf(), 109))
            } else showToast(getString(R.string.ckx))
        }
    }

    override fun onFirstResume() {
        viewModel.initTts(viewLifecycleOwner)
    }

    /**
     * Scoped to requireActivity(), so fragments of the same activity share this instance; calling
     * it before the fragment is attached throws.
     */
    override fun createViewModel(): SpeechViewModel = ViewModelProvider(requireActivity())[SpeechViewModel::class.java]
    override fun setupObservers() {
        viewModel.errorData.observe(viewLifecycleOwner, ListChangeObserver(this))
        viewModel.progressData.observe(viewLifecycleOwner, SelectedIdObserver(this))
        viewModel.stateData.observe(viewLifecycleOwner, PageTitleObserver(this))
    }

    // Index of the entry whose day matches today, or 0 if none does
    fun findTodayIndex(list: List<DatedLabel>): Int {
        // Returns the first matching index; a null date in the list throws through the !!, and
        // today's date is formatted again for each entry.
        list.forEachIndexed { index, it ->
            if (DateUtils.formatDate(Date(System.currentTimeMillis()),
                            o.oo00O0o0(byteArrayOf(), 148)).toInt()
                    == DateUtils.dateToInt(it.date!!))
                return index
        }
        return 0
    }

}
