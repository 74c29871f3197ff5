// Stand-in for the AMap map SDK's Poi (com.amap.api.maps.model), which no registry serves.
package com.amap.api.maps.model

import java.io.Serializable

data class Poi(val name: String, val coordinate: LatLng, val poiId: String) : Serializable
