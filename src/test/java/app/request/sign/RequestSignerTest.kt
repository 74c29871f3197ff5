package app.request.sign

import android.app.Application
import app.crypto.StringCipher
import app.databinding.layout2.AppSdk
import com.oo.nativeutil.NativeStringLoader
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
        // The separator, the salt and the sign's key are hidden strings; the app key is unset here. A pair with an empty value is left out.
        val separator = NativeStringLoader.decode(byteArrayOf(), 96)
        val query = mutableListOf("b" to "2", "a" to "1", "c" to "")
        val encoded = RequestSigner.signAndEncode(query)
        assertEquals(listOf("a", "b", "c"), query.take(3).map { it.first })
        val sign = ("a=1" + separator + "b=2" + StringCipher.decode(byteArrayOf(), 107) + AppSdk.getConfig().getAppKey()).encodeUtf8().md5().hex()
        assertEquals(NativeStringLoader.decode(byteArrayOf(), 5) to sign, query.last())
        assertEquals(listOf("a=1", "b=2", "${query.last().first}=$sign").joinToString(separator).encodeUtf8().base64Url(), encoded)
    }
}
