package app.databinding.mapper6

/**
 * 天气信息实体
 */
data class WeatherItem(
    val time: String = "", // 时间
    val icon: String = "", // 图标
    val description: String = "", // 描述
    val temperature: Int = 0, // 温度
    val humidity: Int = 0, // 湿度
    val windSpeed: Double = 0.0, // 风速
    val rainfall: Double = 0.0, // 降雨量
    val code: Int = 0 // 代码
)
