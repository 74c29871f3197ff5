package app.config.ui

import android.view.inputmethod.InputMethodManager
import app.city.binding.AdManagerBase as CityListBinding
import app.ui.viewmodel.PageViewModel
import com.daldavia.locationsearch.LocationSearchActivity
import com.oo.nativeutil.NativeStringLoader

/**
 * Turns off loading, hides the keyboard and clears the search text field
 * of a [LocationSearchActivity].
 */
class SearchClearOnClick(
    val activity: LocationSearchActivity,
    val binding: CityListBinding,
) : android.view.View.OnClickListener {

    override fun onClick(v: android.view.View?) {
        val act = activity
        val bnd = binding
        (act.getViewModel() as PageViewModel).setLoading(false)
        val input = bnd.searchInput
        val imm = act.getSystemService(NativeStringLoader.decode(byteArrayOf(), 189)) as InputMethodManager
        imm.hideSoftInputFromWindow(input.windowToken, 0)
        bnd.searchInput.text.clear()
        bnd.searchInput.clearFocus()
    }
}
