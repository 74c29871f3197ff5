package app.config.ui

import android.view.View
import com.daldavia.locationsearch.LocationSearchActivity

class FinishClickListener3(@JvmField val activity: LocationSearchActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
