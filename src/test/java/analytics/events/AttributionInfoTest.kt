/*
 * Checks that AttributionInfo.parseFrom accepts a JSON object whose field holds a string and
 * rejects one where the same field holds a number.
 */
package analytics.events

import android.app.Application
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
    // Field names are hidden strings, read as "" under the stand-in decoder.
    @Test
    fun parsesOnlyWhenAMediaSourceIsPresent() {
        assertTrue(AttributionInfo().parseFrom(JSONObject().put("", "store")))
        // A number in that field is not accepted, so parseFrom returns false.
        assertFalse(AttributionInfo().parseFrom(JSONObject().put("", 3)))
    }
}
