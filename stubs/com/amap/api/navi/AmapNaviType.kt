// Stand-in for the AMap navigation SDK's travel modes (com.amap.api.navi), which no registry serves.
package com.amap.api.navi

enum class AmapNaviType { DRIVER, WALK, RIDE, MOTORCYCLE }
