// Stand-in for the AMap location SDK's client (com.amap.api.location), which no registry serves: it answers
// with the system's last known fix, and, like the SDK, refuses to locate until the privacy terms are shown and agreed.
package com.amap.api.location

import android.content.Context
import android.location.LocationManager

class AMapLocationClient(private val context: Context) {
    private var option: AMapLocationClientOption? = null
    private var listener: ((AMapLocation) -> Unit)? = null
    private var started = false

    fun setLocationOption(option: AMapLocationClientOption) { this.option = option }

    fun setLocationListener(listener: (AMapLocation) -> Unit) { this.listener = listener }

    /**
     * This reports one result at once on the calling thread and ignores the stored option; the SDK
     * locates in the background and, unless set to locate once, keeps reporting.
     */
    fun startLocation() {
        started = true
        if (!privacyShown || !privacyAgreed) {
            deliver(AMapLocation(0.0, 0.0, 0f, ERROR_PRIVACY, "privacy not agreed"))
            return
        }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        val fix = try {
            manager?.let { m -> m.getProviders(true).firstNotNullOfOrNull { m.getLastKnownLocation(it) } }
        } catch (e: SecurityException) {
            null
        }
        deliver(if (fix == null) AMapLocation(0.0, 0.0, 0f, ERROR_NO_FIX, "no location")
                else AMapLocation(fix.longitude, fix.latitude, fix.accuracy, 0, "success"))
    }

    private fun deliver(location: AMapLocation) { if (started) listener?.invoke(location) }

    fun stopLocation() { started = false }

    fun onDestroy() { listener = null }

    companion object {
        const val ERROR_NO_FIX = 12
        const val ERROR_PRIVACY = 555
        private var privacyShown = false
        private var privacyAgreed = false

        @JvmStatic
        fun updatePrivacyShow(context: Context, isContains: Boolean, isShow: Boolean) { privacyShown = isContains && isShow }

        @JvmStatic
        fun updatePrivacyAgree(context: Context, isAgree: Boolean) { privacyAgreed = isAgree }
    }
}
