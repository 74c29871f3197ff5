/*
 * Checks that parameters passed to ConfigStore.init are found by findValue for a lookup name that
 * embeds the key slot_a between other text. The match is handed to the callback.
 */
package app.config4

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConfigStoreTest {
    @Test
    fun initStoresRequestParamsForLookup() {
        ConfigStore.init(hashMapOf("slot_a" to "42"))
        var found: String? = null
        ConfigStore.getInstance().findValue("open_slot_a_now", null) { found = it }
        assertEquals("42", found)
    }
}
