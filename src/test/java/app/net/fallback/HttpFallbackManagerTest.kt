/*
 * Gives an HttpRequest two addresses on the local WeatherServer, one it serves and one it does
 * not. requestWithFallback must mark the request DEGRADE_BYERROR yet still return a body.
 */
package app.net.fallback

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import weather.server.WeatherServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HttpFallbackManagerTest {
    @Test
    fun failedFirstRequestIsRetriedOnThePlainAddress() {
        val url = WeatherServer.shared.url
        val request = HttpRequest(url + "weather/latest", url + "missing")

        val response = HttpFallbackManager.getInstance().let { HttpFallbackManager.requestWithFallback(request) }

        assertEquals(HttpRequest.DegradeType.DEGRADE_BYERROR, request.degradeType)
        // Only non-emptiness is checked, not which address answered.
        assertTrue(response.body.isNotEmpty())
    }
}
