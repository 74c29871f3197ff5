package app.config.ui

import android.view.View
import com.daldavia.locationsearch.LocationSearchActivity as HostActivity

class CloseClickListener(private val host: HostActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        host.finish()
    }
}
