// Stand-in for the AMap map SDK's LatLng (com.amap.api.maps.model), which no registry serves.
package com.amap.api.maps.model

import java.io.Serializable

data class LatLng(val latitude: Double, val longitude: Double) : Serializable
