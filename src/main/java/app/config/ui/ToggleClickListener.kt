/*
 * Switches the screen's view model to loading whenever the attached view is clicked.
 */
package app.config.ui

import android.view.View
import com.eldador.LocationSearchActivity

class ToggleClickListener(private val screen: LocationSearchActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        screen.viewModel.setLoading(true)
    }
}
