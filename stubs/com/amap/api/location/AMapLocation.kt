// Stand-in for the AMap location SDK's fix (com.amap.api.location), which no registry serves.
package com.amap.api.location

class AMapLocation(
    val longitude: Double,
    val latitude: Double,
    val accuracy: Float,
    val errorCode: Int,
    val errorInfo: String
)
