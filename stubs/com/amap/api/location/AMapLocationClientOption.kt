// Stand-in for the AMap location SDK's client options (com.amap.api.location), which no registry serves.
package com.amap.api.location

class AMapLocationClientOption {
    enum class AMapLocationPurpose { SignIn, Transport, Sport }
    enum class AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    var locationPurpose: AMapLocationPurpose? = null
    var locationMode: AMapLocationMode = AMapLocationMode.Hight_Accuracy
    var isOnceLocationLatest: Boolean = false
}
