/*
 * Primes the shared WeatherServer with a session state that carries a config map.
 * RemoteDataSourceImpl.syncUserStatus must return that state, and saveConfig must store it so that
 * fetchConfig reads it back. syncSession must come back as an error that carries a status value.
 */
package app.session.repository.remote

import app.crypto3.AppContextHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import weather.server.WeatherServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RemoteDataSourceImplTest {

    @Test
    fun syncAnswersTheServerStateAndKeepsItWhenSaved() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        val server = WeatherServer.shared
        server.answerSession("state", mapOf("configMap" to mapOf("interval" to "42")))
        val source = RemoteDataSourceImpl()
        runBlocking {
            val state = source.syncUserStatus()
            assertEquals("42", state.data!!.configMap!!["interval"])
            assertTrue(source.saveConfig(state))
            // The interval must survive the save, so fetchConfig has to read what saveConfig
            // wrote.
            assertEquals("42", source.fetchConfig()!!.data!!.configMap!!["interval"])
            val none = source.syncSession()
            assertTrue(none.isError && none.hasStatusValue())
        }
    }
}
