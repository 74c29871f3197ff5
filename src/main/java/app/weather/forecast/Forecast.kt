/*
 * Gson-mapped forecast holding a keypoint text, a nested minutely block and an integer primary.
 */
package app.weather.forecast

import com.google.gson.annotations.SerializedName as oOOooOoo

data class Forecast(
    @oOOooOoo("forecast_keypoint")
    val forecastKeypoint: String,
    @oOOooOoo("minutely")
    val minutely: Minutely,
    @oOOooOoo("primary")
    val primary: Int,
)
