/*
 * Shows or hides the search container as the observed Boolean changes; on true it also focuses the
 * search input and opens the soft keyboard.
 */
package app.config.ui

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import app.crypto.decodeBase64
import app.ui.binding5.CityListBinding as SearchBinding
import com.eldador.LocationSearchActivity

class SearchVisibilityObserver(private val screen: LocationSearchActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        val b = screen.binding as SearchBinding
        b.imageView.container.visibility = if (value) View.VISIBLE else View.GONE
        if (value) {
            // Focus is requested first because showSoftInput acts on a view that has input focus.
            b.imageView.searchInput.requestFocus()
            val imm = screen.getSystemService(decodeBase64(byteArrayOf(), 68)) as InputMethodManager
            imm.showSoftInput(b.imageView.searchInput, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
