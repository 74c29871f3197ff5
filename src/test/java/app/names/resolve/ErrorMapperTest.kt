package app.names.resolve

import app.net.exception.ApiException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ErrorMapperTest {
    // A server error is reported by its code; other failures by a fixed text.
    @Test
    fun serverErrorIsReportedByItsCode() {
        assertEquals(listOf("503"), ErrorMapper.fromThrowable(ApiException(503, "busy")).values.toList())
        assertTrue(ErrorMapper.fromThrowable(ConfigException("bad", 7, "k")).values.single().endsWith("7"))
    }
}
