package analytics.events

import android.app.Application
import app.crypto.decodeBase64
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AttributionInfoTest {
    // Field names are hidden strings: the media source is put under the name the parser reads.
    @Test
    fun parsesOnlyWhenAMediaSourceIsPresent() {
        assertTrue(AttributionInfo().parseFrom(JSONObject().put(decodeBase64(byteArrayOf(), 117), "store")))
        assertFalse(AttributionInfo().parseFrom(JSONObject().put(decodeBase64(byteArrayOf(), 117), 3)))
    }
}
