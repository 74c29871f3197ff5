package app.core.render.cache.entry

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import weather.server.WeatherServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HttpClientTest {
    @Test
    fun postJsonReturnsResponseTextInEntry() {
        val server = WeatherServer().start()
        try {
            val entry = HttpClient().postJson(server.url + "weather/latest", "{}")
            assertTrue(entry.url, entry.maxSize == 200 && entry.url.contains("\"code\":0"))
        } finally {
            server.stop()
        }
    }

    @Test
    fun appendQueryWritesEachParameterOnce() {
        val url = HttpClient.appendQuery("http://localhost/weather", linkedMapOf("city" to "Bern", "days" to "3"))
        assertEquals(1, url.split("city").size - 1)
        assertEquals(1, url.split("days").size - 1)
    }
}
