package app.weather.forecast2

import com.google.gson.annotations.SerializedName

/** Daily forecast section of the weather payload. */
data class DailyForecast(
    @SerializedName("air_quality") val airQuality: AirQualityReport,
    @SerializedName("astro") val astro: List<SunTimes>,
    @SerializedName("cloudrate") val cloudrate: List<Any>,
    @SerializedName("dswrf") val dswrf: List<Any>,
    @SerializedName("humidity") val humidity: List<DailyStat>,
    @SerializedName("life_index") val lifeIndex: LifeIndexReport,
    @SerializedName("precipitation") val precipitation: List<DailyProbabilityStats>,
    @SerializedName("precipitation_08h_20h") val precipitation08h20h: List<Any>,
    @SerializedName("precipitation_20h_32h") val precipitation20h32h: List<Any>,
    @SerializedName("pressure") val pressure: List<Any>,
    @SerializedName("skycon") val skycon: List<AssetPathResolver>,
    @SerializedName("skycon_08h_20h") val skycon08h20h: List<DatedValue>,
    @SerializedName("skycon_20h_32h") val skycon20h32h: List<ValueEntry>,
    @SerializedName("status") val status: String,
    @SerializedName("temperature") val temperature: List<DailyStats>,
    @SerializedName("temperature_08h_20h") val temperature08h20h: List<Any>,
    @SerializedName("temperature_20h_32h") val temperature20h32h: List<Any>,
    @SerializedName("visibility") val visibility: List<DoubleDailyStats>,
    @SerializedName("wind") val wind: List<WindSummary>,
    @SerializedName("wind_08h_20h") val wind08h20h: List<CacheStorage>,
    @SerializedName("wind_20h_32h") val wind20h32h: List<DailyTemperatureRange>,
)
