package app.config.ui

import android.view.View
import app.ui.viewmodel.PageViewModel
import com.daldavia.locationsearch.LocationSearchActivity

class EnableClickListener(@JvmField val activity: LocationSearchActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        (activity.viewModel as PageViewModel).setLoading(true)
    }
}
