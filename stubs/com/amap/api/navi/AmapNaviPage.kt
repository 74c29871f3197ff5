// Stand-in for the AMap navigation SDK's page launcher (com.amap.api.navi), which no registry serves:
// it starts the SDK's route screen (com.amap.api.navi.AmapRouteActivity) with the request, as the SDK does.
package com.amap.api.navi

import android.content.Context
import android.content.Intent

class AmapNaviPage private constructor() {

    fun showRouteActivity(context: Context, params: AmapNaviParams, listener: Any?) {
        val intent = Intent().setClassName(context, ROUTE_ACTIVITY).putExtra(EXTRA_PARAMS, params)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        const val ROUTE_ACTIVITY = "com.amap.api.navi.AmapRouteActivity"
        const val EXTRA_PARAMS = "params"
        private val instance = AmapNaviPage()

        @JvmStatic
        fun getInstance(): AmapNaviPage = instance
    }
}
