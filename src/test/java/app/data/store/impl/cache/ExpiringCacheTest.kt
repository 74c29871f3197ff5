/*
 * Checks that ExpiringCache hands a stored value out only once: the first take of a key returns
 * it, and the second take of the same key returns null.
 */
package app.data.store.impl.cache

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExpiringCacheTest {
    @Test
    fun takeHandsValueOnOnce() {
        val cache = ExpiringCache()
        cache.put("day", 3)
        assertEquals(3, cache.take("day"))
        assertNull(cache.take("day"))
    }
}
