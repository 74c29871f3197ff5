/*
 * Listens for location updates, passes the first fix to the callback and then unregisters itself.
 * Status changes and provider enable or disable events are ignored.
 */
package app.location

import android.location.Location
import android.location.LocationListener
import android.os.Bundle

@Suppress("DEPRECATION")
class OneShotLocationListener(
    val callback: (Location) -> Unit,
    val manager: LocationHelper)
    : LocationListener {

    @Deprecated("Deprecated in Java")
    /**
     * 当位置提供者状态（provider/extras/status）变化时回调
     */
    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
        // ignored
    }

    /**
     * 当某个位置提供者被启用时回调
     */
    override fun onProviderEnabled(provider: String) {
        // ignored
    }

    /**
     * 当某个位置提供者被禁用时回调
     */
    override fun onProviderDisabled(provider: String) {
        // ignored
    }

    override fun onLocationChanged(location: Location) {
        // 一次请求，拿到第一个点就移除
        callback(location)
        // Removal goes through the helper's manager, so the listener has to be registered with
        // that same manager for updates to stop.
        manager.locationManager.removeUpdates(this)
    }
}
