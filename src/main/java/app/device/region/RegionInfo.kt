package app.device.region

import java.util.Locale

object RegionInfo {
    /** The device's region code (its locale's country). */
    fun getRegion(): String = Locale.getDefault().country
}
