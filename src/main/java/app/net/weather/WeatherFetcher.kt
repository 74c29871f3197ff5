package app.net.weather

/** Where the device is, by its IP address, as [fetchWeather] hands it on. */
data class WeatherFetcher(
    val title: String,
    val city: String?,
    val country: String?,
    val summary: String,
    val detail: String,
    val note: String,
    val query: String?,
    val isp: String?,
    val location: String,
    val region: String?,
    val extra: String,
)
