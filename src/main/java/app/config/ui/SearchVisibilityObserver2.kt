package app.config.ui

import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import app.ui.binding5.CityListBinding as SearchViewHolder
import com.daldavia.locationsearch.LocationSearchActivity
import com.oo.nativeutil.NativeStringLoader

/**
 * Toggles the search bar visibility and manages keyboard focus.
 *
 * When shown, the search input receives focus and the soft keyboard
 * is opened.
 */
class SearchVisibilityObserver2(
    val owner: LocationSearchActivity,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val visible = value as Boolean
        val act = owner
        val container = (act.binding as SearchViewHolder).imageView.container
        container.visibility = if (visible) android.view.View.VISIBLE else android.view.View.GONE
        if (!visible) return
        (act.binding as SearchViewHolder).imageView.searchInput.requestFocus()
        val input = (act.binding as SearchViewHolder).imageView.searchInput
        val imm = act.getSystemService(NativeStringLoader.decode(byteArrayOf(), 93)) as InputMethodManager
        imm.showSoftInput(input, 1)
    }
}
