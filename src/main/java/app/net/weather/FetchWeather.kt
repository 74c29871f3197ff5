/*
 * Runs one blocking HTTP lookup built from NetworkConfig and maps the JSON reply into a
 * WeatherFetcher. The reply is parsed as an IP-location response. Any throwable becomes a failed
 * Result. An unknown-host failure also posts ToastRunnable to the main thread, and the caller gets
 * null on any failure.
 */
package app.net.weather

import android.os.Handler
import android.os.Looper
import app.geo.ip.model.IpApiResponse
import app.net.weather.WeatherFetcher
import app.assetloader.LogUtil as Logger2
import app.crypto.decodeBase64
import com.oo.nativeutil.NativeStringLoader
import kotlinx.coroutines.CoroutineScope
import java.net.UnknownHostException
import okhttp3.HttpUrl.Companion.toHttpUrl

// 请求接口并转换为 WeatherFetcher，失败时返回 null
val fetchWeather: suspend CoroutineScope.() -> WeatherFetcher? = {
    try {
        // Starts from baseUrl, not from baseRequest's URL, and adds a query parameter whose value
        // depends on the device language.
        val urlBuilder = NetworkConfig.baseUrl.toHttpUrl().newBuilder()
            .addQueryParameter(
                decodeBase64(byteArrayOf(), 12),
                NetworkConfig.localize()
            )

        val request = NetworkConfig.baseRequest.newBuilder()
            .url(urlBuilder.build())
            .build()

        // execute() blocks the current thread until the response arrives, so this must not run on
        // the main thread.
        val response = NetworkConfig.httpClient.newCall(request).execute()
        // A missing body leaves this null, and Gson then returns null, so the getter calls below
        // throw and the catch turns that into a failure.
        val rawJsonResponse = response.body?.string()
        Logger2.log(
            NativeStringLoader.decode(byteArrayOf(), 53),
            decodeBase64(byteArrayOf(), 21) +
                    response.code
        )
        Logger2.log(
            NativeStringLoader.decode(byteArrayOf(), 74),
            NativeStringLoader.decode(byteArrayOf(), 85) +
                    rawJsonResponse
        )
        val forecastResult =
            NetworkConfig.gson.fromJson(rawJsonResponse, IpApiResponse::class.java)

        // Only location fields are filled, and the text fields stay empty. Location is longitude
        // first, for example lon 116.4 and lat 39.9 give "116.4,39.9".
        val compatibleWeatherFetcher = WeatherFetcher(
            title = "",
            city = forecastResult.getCity(),
            country = forecastResult.getCountry(),
            summary = "",
            detail = "",
            note = "",
            query = forecastResult.getQuery(),
            isp = forecastResult.getIsp(),
            location = "${forecastResult.getLon()},${forecastResult.getLat()}",
            region = forecastResult.getRegionName(),
            extra = ""
        )
        Result.success(compatibleWeatherFetcher)
    } catch (exception: Throwable) {
        Result.failure(exception)

    }.also { result ->
        //域名解析失败时在主线程弹出提示
        val exception = result.exceptionOrNull()
        // Other failures produce null without any message.
        if (exception is UnknownHostException) {
            // The toast has to be shown on the main looper, and the fetch may be running on a
            // background thread.
            Handler(Looper.getMainLooper()).post(ToastRunnable)
        }

    }.getOrNull()
}
