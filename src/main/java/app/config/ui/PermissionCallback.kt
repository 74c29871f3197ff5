/*
 * Reacts to a permission request result: a grant saves the location with false and then starts the
 * settings check, while a denial saves it with true.
 */
package app.config.ui

import app.permission.request.PermissionListener
import com.eldador.LocationSearchActivity

class PermissionCallback(private val screen: LocationSearchActivity) : PermissionListener {
    override fun onPermissionGranted(denied: List<String>, granted: Boolean) {
        screen.saveLocation(false)
        screen.checkLocationSettings()
    }

    override fun onPermissionDenied(granted: List<String>, doNotAskAgain: Boolean) {
        screen.saveLocation(true)
    }
}
