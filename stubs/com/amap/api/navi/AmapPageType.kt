// Stand-in for the AMap navigation SDK's page kinds (com.amap.api.navi), which no registry serves.
package com.amap.api.navi

enum class AmapPageType { ROUTE, NAVI }
