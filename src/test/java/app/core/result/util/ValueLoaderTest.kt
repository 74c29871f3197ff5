package app.core.result.util

import app.core.result.ApiResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ValueLoaderTest {
    // No asset is kept under the key's file name, so the load ends in a failure and decrypts nothing.
    @Test
    fun missingAssetGivesFailure() {
        val result = ValueLoader.loadSecureValue(RuntimeEnvironment.getApplication(), "city_key", "0123456789abcdef")
        assertEquals(ApiResult.DEFAULT_CODE, result.code)
        assertNull(result.data)
    }
}
