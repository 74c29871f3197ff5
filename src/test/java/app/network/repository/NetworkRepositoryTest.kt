/*
 * Records one observation on the shared WeatherServer, then takes the first report from
 * NetworkRepository.loadNearbyItems. Its sky code, temperature and AQI must match the observation.
 */
package app.network.repository

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import weather.server.WeatherServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NetworkRepositoryTest {

    @Test
    fun loadsTheLatestReportFromTheServer() {
        val server = WeatherServer.shared
        server.record(WeatherServer.Observation("CLEAR_DAY", 21.4, 35.0, 2))
        // runBlocking waits for the flow's first emission, and the result may be null, hence the
        // safe calls.
        val report = runBlocking { NetworkRepository.loadNearbyItems(114.05, 22.54).first() }?.result
        assertEquals("CLEAR_DAY", report?.realtime?.skycon)
        assertEquals(21.4, report!!.realtime!!.temperature, 0.0)
        assertEquals(35.0, report.realtime!!.airQuality.aqi.value, 0.0)
    }
}
