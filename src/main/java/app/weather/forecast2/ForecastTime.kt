/*
 * Wraps a single time string that Gson reads from the JSON key "time".
 */
package app.weather.forecast2

import com.google.gson.annotations.SerializedName

data class ForecastTime(@SerializedName("time") val time: String)
