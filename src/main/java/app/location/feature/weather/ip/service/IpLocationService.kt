package app.location.feature.weather.ip.service

import app.geo.ip.model.IpLocation
import app.network.util.JsonUtils
import okhttp3.OkHttpClient
import okhttp3.Request

// Looks the device's place up from its IP address at [url] (the first commit does not hold the lookup
// address); answers null when the lookup fails.
object IpLocationService {
    var url = ""
    private val client by lazy { OkHttpClient() }

    internal fun requestLocation(): IpLocation? = try {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            response.body?.string()?.let { JsonUtils.fromJson(it, IpLocation::class.java) }
        }
    } catch (e: Exception) {
        null
    }
}
