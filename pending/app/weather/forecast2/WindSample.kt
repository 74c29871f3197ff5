package app.weather.forecast2

import app.json.SerializedName

data class WindSample(
    @SerializedName("direction") val direction: Double,
    @SerializedName("speed") val speed: Double
)
