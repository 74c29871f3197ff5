package app.weather.forecast

import o00o0oO0.o00OOoo.oOOooOoo.oo00O0o0.oOOooOoo

data class Forecast(
    @oOOooOoo("forecast_keypoint")
    val forecastKeypoint: String,
    @oOOooOoo("minutely")
    val minutely: Minutely,
    @oOOooOoo("primary")
    val primary: Int,
)
