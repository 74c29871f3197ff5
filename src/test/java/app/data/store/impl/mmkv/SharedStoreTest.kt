/*
 * Checks that SharedStore reads and writes through MMKV: an absent key yields the given default,
 * and stored string and boolean values read back.
 */
package app.data.store.impl.mmkv

import org.robolectric.RuntimeEnvironment
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SharedStoreTest {
    @Test
    fun storesThroughMmkv() {
        // MMKV needs initialize before any instance is opened, so this call comes before
        // getInstance.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val store = SharedStore.getInstance()
        // Asserted before any put, so "d" shows that the default comes back for an absent key.
        assertEquals("d", store.getString("city", "d"))
        store.put("city", "101010100")
        store.put("flag", true)
        assertEquals("101010100", store.getString("city", "d"))
        assertTrue(store.getBoolean("flag", false))
    }
}
