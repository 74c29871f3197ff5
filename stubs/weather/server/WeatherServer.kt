// Stand-in for the weather data server, which cannot be had here: a small HTTP server on the loopback address.
package weather.server

import com.google.gson.Gson
import com.sun.net.httpserver.HttpHandler
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * Holds the observations it is given and answers each `weather/latest` and `weather/current` request with the most
 * recent one, wrapped as the app's ApiResult/ApiResponse; with none recorded it answers code 0.
 * The app reaches it through the `app.weather.url` setting (see [url]).
 * `weather/summary` answers the hourly forecast: one hour per recorded observation, in the order recorded.
 * It also serves the session data: `session/<kind>` answers what [answerSession] was given for the
 * kind (code 200), else code 404; the session client reaches it through the `app.session.url` setting.
 */
class WeatherServer {
    data class Observation(val skycon: String, val temperature: Double, val aqi: Double, val primary: Int)

    private val observations = mutableListOf<Observation>()
    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val url: String get() = "http://localhost:${server.address.port}/"

    fun record(observation: Observation) = synchronized(observations) { observations.add(observation) }

    private val sessionData = mutableMapOf<String, Any?>()

    /** From now on `session/<kind>` answers [data]; null takes the answer away. */
    fun answerSession(kind: String, data: Any?) = synchronized(sessionData) { sessionData[kind] = data }

    fun start(): WeatherServer {
        // The latest observation answers both the "latest" and the "current" conditions.
        val latestHandler = HttpHandler { exchange ->
            exchange.requestBody.readBytes()
            val latest = synchronized(observations) { observations.lastOrNull() }
            val body = if (latest == null) {
                mapOf("code" to 0, "msg" to "no observation")
            } else {
                val realtime = mapOf(
                    "skycon" to latest.skycon,
                    "temperature" to latest.temperature,
                    "air_quality" to mapOf("aqi" to mapOf("value" to latest.aqi, "chn" to latest.aqi, "usa" to latest.aqi))
                )
                mapOf(
                    "code" to 1, "msg" to "ok",
                    "data" to mapOf("status" to "ok", "result" to mapOf("realtime" to realtime, "primary" to latest.primary))
                )
            }
            val bytes = gson.toJson(body).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.createContext("/weather/latest", latestHandler)
        server.createContext("/weather/current", latestHandler)
        server.createContext("/weather/summary") { exchange ->
            exchange.requestBody.readBytes()
            val hours = synchronized(observations) { observations.toList() }.mapIndexed { i, o ->
                val time = java.time.LocalDateTime.now().withMinute(0).withSecond(0).withNano(0).plusHours(i.toLong()).toString()
                mapOf("skycon" to mapOf("datetime" to time, "value" to o.skycon), "temperature" to mapOf("datetime" to time, "value" to o.temperature),
                    "wind" to mapOf("datetime" to time, "direction" to 0.0, "speed" to 0.0), "precipitation" to mapOf("datetime" to time, "probability" to 0, "value" to 0.0),
                    "aqi" to mapOf("datetime" to time, "value" to mapOf("chn" to o.aqi, "usa" to o.aqi)))
            }
            val hourly = listOf("skycon", "temperature", "wind", "precipitation").associateWith { k -> hours.map { it[k] } } +
                mapOf("status" to "ok", "air_quality" to mapOf("aqi" to hours.map { it["aqi"] }))
            val result = mapOf("forecast_keypoint" to "", "primary" to 0, "hourly" to hourly)
            val bytes = gson.toJson(mapOf("code" to 1, "msg" to "ok", "data" to mapOf("status" to "ok", "result" to result))).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.createContext("/session/") { exchange ->
            exchange.requestBody.readBytes()
            val data = synchronized(sessionData) { sessionData[exchange.requestURI.path.removePrefix("/session/")] }
            val body = if (data == null) mapOf("code" to 404, "message" to "no data") else mapOf("code" to 200, "message" to "ok", "data" to data)
            val bytes = gson.toJson(body).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    companion object {
        /** One server for the whole run: the app's Retrofit client keeps the first base URL it reads. */
        val shared: WeatherServer by lazy { WeatherServer().start().also { System.setProperty("app.weather.url", it.url); System.setProperty("app.session.url", it.url) } }
    }
}
