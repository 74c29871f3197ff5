// Stand-in for the AMap navigation SDK's route request (com.amap.api.navi), which no registry serves.
package com.amap.api.navi

import com.amap.api.maps.model.Poi
import java.io.Serializable

class AmapNaviParams(
    val start: Poi?,
    val ways: List<Poi>?,
    val end: Poi,
    val naviType: AmapNaviType,
    val pageType: AmapPageType
) : Serializable {
    var routeStrategy: Int = 10
        private set

    fun setRouteStrategy(strategy: Int): AmapNaviParams {
        routeStrategy = strategy
        return this
    }
}
