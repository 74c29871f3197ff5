/*
 * Runs DecryptInterceptor alone in an OkHttp client against the shared WeatherServer. A JSON
 * answer that lacks the sealed field must reach the caller unchanged.
 */
package app.net.interceptor

import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import weather.server.WeatherServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DecryptInterceptorTest {
    @Test
    fun answerWithoutTheSealedFieldPassesUnchanged() {
        // ClientFactory's own client stops at its header interceptor, whose header name is a hidden string
        val client = OkHttpClient.Builder().addInterceptor(DecryptInterceptor()).build()

        val request = Request.Builder().url(WeatherServer.shared.url + "session/none").build()
        val body = client.newCall(request).execute().body!!.string()

        // An exact match, so any rewrite of such an answer, even reformatting, fails here.
        assertEquals("{\"code\":404,\"message\":\"no data\"}", body)
    }
}
