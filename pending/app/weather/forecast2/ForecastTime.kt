package app.weather.forecast2

import app.json.SerializedName

data class ForecastTime(@SerializedName("time") val time: String)
