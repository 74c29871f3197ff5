package app.databinding5

data class WeatherItem(
    val name: String = "", // 名称
    val windSpeed: Double = 0.0, // 風速
    val windDirection: Double = 0.0, // 風向
    val gustSpeed: Double = 0.0, // 陣風
    val gustDirection: Double = 0.0, // 陣風向
)
