package app.config.ui

import androidx.lifecycle.Observer
import com.eldador.LocationSearchActivity as CityPickerActivity

/**
 * Forwards observed search results to the activity's primary state.
 */
class SearchResultsObserver(
    val owner: CityPickerActivity,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val list = value as List<*>?
        owner.primaryState.setResults(list)
    }
}
