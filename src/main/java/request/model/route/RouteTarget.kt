package request.model.route

import app.base.common.Navigator
import request.model.RequestConfig

/** A page that the router finds by path and that builds its route for a request. */
interface RouteTarget {
    fun createRoute(navigator: Navigator, config: RequestConfig): RouteHandle
}
