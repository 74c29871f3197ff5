/*
 * Records a light-rain observation and checks that LocationStreamService.streamLocations emits a
 * single Span with the sky's display name and rounded readings.
 */
package app.tracking.stream

import app.config.option.Span
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import weather.server.WeatherServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocationStreamServiceTest {

    @Test
    fun namesTheSkyAndRoundsTheReadings() {
        WeatherServer.shared.record(WeatherServer.Observation("LIGHT_RAIN", 17.6, 42.4, 1))
        val spans = mutableListOf<Span>()
        runBlocking { LocationStreamService().streamLocations(121.47, 31.23) { spans.add(it) } }
        // 17.6 rounds to 18 and 42.4 rounds to 42; "小雨" is the name expected for LIGHT_RAIN.
        assertEquals(listOf(Span("小雨", 18, 42)), spans)
    }
}
