/*
 * Resets the search field on click: the activity's view model stops loading, the keyboard is
 * hidden for the search input's window, and then the input's text is cleared and its focus
 * dropped.
 */
package app.config.ui

import android.view.inputmethod.InputMethodManager
import app.city.binding.AdManagerBase as CityListBinding
import app.ui.viewmodel.PageViewModel
import app.crypto.Base64Decryptor as Base64DecryptorKt
import com.eldador.LocationSearchActivity as CityPickerActivity

/**
 * Turns off loading, hides the keyboard and clears the search text field.
 */
class SearchClearListener(
    val activity: CityPickerActivity,
    val binding: CityListBinding,
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        val act = activity
        val bnd = binding
        act.getViewModel().setLoading(false)
        val input = bnd.searchInput
        // The system service returned for the decoded name is cast to InputMethodManager before
        // the keyboard is hidden. The hide call then uses flag 0, which passes no extra options.
        val imm = act.getSystemService(Base64DecryptorKt.decrypt(byteArrayOf(), 42)) as InputMethodManager
        imm.hideSoftInputFromWindow(input.windowToken, 0)
        bnd.searchInput.text.clear()
        bnd.searchInput.clearFocus()
    }
}
