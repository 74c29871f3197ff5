/*
 * Holds a widget style, launch cap and launch rate read from JSON by Gson; the rate defaults to
 * 100.
 */
package app.ad.launch.config

import com.google.gson.annotations.SerializedName as oOOooOoo

data class WidgetSettings(
    @oOOooOoo("widget_style")
    var style: String = "",
    @oOOooOoo("laun_max")
    var launchMax: Int = 0,
    @oOOooOoo("laun_rate")
    var launchRate: Int = 100
)
