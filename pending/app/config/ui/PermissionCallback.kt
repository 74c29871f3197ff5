package app.config.ui

import app.permission.PermissionListener
import com.search.LocationSearchActivity

class PermissionCallback(private val screen: LocationSearchActivity) : PermissionListener {
    override fun onPermissionDenied(denied: List<String>, granted: Boolean) {
        screen.storeFlag(false)
        screen.proceed()
    }

    override fun onPermissionGranted(granted: List<String>, doNotAskAgain: Boolean) {
        screen.storeFlag(true)
    }
}
