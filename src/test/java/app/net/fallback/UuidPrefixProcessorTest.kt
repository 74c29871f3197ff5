package app.net.fallback

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UuidPrefixProcessorTest {
    // The header is "date uuid "; with the empty date pattern it is 38 characters, not 53, so nothing is sent.
    @Test
    fun headerOfWrongLengthGivesEmptyPayload() {
        assertEquals(0, UuidPrefixProcessor(null).prefixPayload("payload".toByteArray()).size)
    }
}
