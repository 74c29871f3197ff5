package app.request.sign

import android.app.Application
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestSignerTest {
    @Test
    fun paramsAreSortedEmptyOnesLeftOutAndTheMd5SignAdded() {
        // Under the string stand-in the salt, the separator and the sign's key read "" (a pair with an empty key is left out).
        val query = mutableListOf("b" to "2", "a" to "1", "c" to "")
        val encoded = RequestSigner.signAndEncode(query)
        assertEquals(listOf("a", "b", "c"), query.take(3).map { it.first })
        assertEquals("a=1b=2".encodeUtf8().md5().hex(), query.last().second)
        assertEquals("a=1b=2".encodeUtf8().base64Url(), encoded)
    }
}
