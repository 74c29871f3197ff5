/*
 * Records each new ForecastKeypoint on the fragment, rebuilds the adapter's daily forecasts from
 * its hourly data, then selects and scrolls to today.
 */
package app.binding.layout3

import androidx.lifecycle.Observer
import app.location.tracker.ForecastBuilder
import app.weather.model2.ForecastKeypoint
import app.binding.layout.item.ConstraintItemBinding

// Fills the list from the new item's hourly data, selects the current entry and scrolls to it.
class ListChangeObserver(private val fragment: CalendarFragment) : Observer<ForecastKeypoint?> {
    override fun onChanged(kp: ForecastKeypoint?) {
        // Set before the null check, so even a null item or missing hourly data replaces the
        // selection.
        fragment.selectedItem = kp
        val hourly = kp?.hourly ?: return
        val forecasts = ForecastBuilder.buildDailyForecasts(hourly)
        fragment.adapter.setList(forecasts)
        val today = fragment.findTodayIndex(forecasts)
        val adapter = fragment.adapter
        val selected = fragment.findTodayIndex(forecasts)
        adapter.selectedPosition = selected
        adapter.notifyItemChanged(selected)
        // Throws ClassCastException unless the fragment's binding is a ConstraintItemBinding.
        val b = fragment.binding as ConstraintItemBinding
        b.recyclerView.scrollToPosition(today)
    }
}
