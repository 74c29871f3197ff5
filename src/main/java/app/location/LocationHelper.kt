/*
 * Reads the last cached location fix for a named provider through the wrapped LocationManager,
 * logging each call. It returns null when the provider is disabled or the lookup throws, so
 * callers handle both cases the same way. The companion holds a nullable shared instance that
 * starts as null.
 */
package app.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.annotation.RequiresPermission
import app.crypto.decodeBase64
import com.oo.nativeutil.NativeStringLoader
import app.log.base.Logger2

class LocationHelper(
    val context: Context,
    val locationManager: LocationManager,
) {
    companion object {
        /**
         * Storing a Context statically triggers the leak warning suppressed here; whatever is
         * stored stays reachable for the whole process.
         */
        @SuppressLint("StaticFieldLeak")
        var instance: LocationHelper? = null

        init {
            decodeBase64(byteArrayOf(), 193)
        }
    }

    /**
     * 获取上次已知的位置信息
     */
    @RequiresPermission(
        anyOf = ["android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"]
    )
    fun getLastKnownLocation(provider: String): Location? {
        Logger2.logI(
            decodeBase64(byteArrayOf(), 202),
            decodeBase64(byteArrayOf(), 249),
        )
        return try {
            // A disabled provider yields null without querying the manager's cache.
            if (locationManager.isProviderEnabled(provider)) {
                locationManager.getLastKnownLocation(provider)
            } else {
                null
            }
        } catch (e: Exception) {
            // Any exception, such as SecurityException when location permission is missing at
            // runtime, is logged with its stack trace and turned into null.
            Logger2.logE(
                decodeBase64(byteArrayOf(), 242),
                NativeStringLoader.load(byteArrayOf(), 241),
                e,
            )
            null
        }
    }
}
