package app.ad.launch.config

import o00o0oO0.o00OOoo.oOOooOoo.oo00O0o0.oOOooOoo

data class WidgetSettings(
    @oOOooOoo("widget_style")
    var style: String = "",
    @oOOooOoo("laun_max")
    var launchMax: Int = 0,
    @oOOooOoo("laun_rate")
    var launchRate: Int = 100
)
