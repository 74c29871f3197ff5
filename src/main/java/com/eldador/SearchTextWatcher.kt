/*
 * Keeps the search section in step with the query text. An empty query hides the list and empties
 * secondaryState, and any other text shows the list and asks PageViewModel to search.
 */
package com.eldador

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.city.binding.AdManagerBase as SearchBinding
import app.ui.viewmodel.PageViewModel

class SearchTextWatcher(private val  binding: SearchBinding,
    private val activity: LocationSearchActivity,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (s.isNullOrEmpty()) {
            binding.cityList.visibility = View.GONE
            // Clear search results
            activity.secondaryState.data.clear()
            // The data list is changed directly, so the adapter must be told to redraw. Otherwise
            // the old rows would stay on screen.
            activity.secondaryState.notifyDataSetChanged()
        } else {
            binding.cityList.visibility = View.VISIBLE
            (activity.getViewModel() as PageViewModel).search(s.toString())
        }
    }

}
