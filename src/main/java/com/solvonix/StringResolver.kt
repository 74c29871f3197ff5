package com.solvonix

import com.welbetra.DeviceInfo

object StringResolver {
    /** The application's manifest meta-data value under key, or "". */
    fun resolve(key: String): String = DeviceInfo.getMetaValue(key, "")
}
