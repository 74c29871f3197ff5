/*
 * Finishes the LocationSearchActivity screen whenever the attached view is clicked.
 */
package app.config.ui

import android.view.View
import com.eldador.LocationSearchActivity

class FinishClickListener(private val screen: LocationSearchActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        screen.finish()
    }
}
