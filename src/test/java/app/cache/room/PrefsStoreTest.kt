/*
 * Checks PrefsStore after an AppInitializer with a fixed tag and an empty deferred step has been
 * initialized. An object saved with putObject reads back as JSON text, and a saved boolean reads
 * back true.
 */
package app.cache.room

import android.app.Application
import app.base.common.AppInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrefsStoreTest {
    @Test
    fun storesJsonAndBooleansOnceInitializerRegistersApp() {
        object : AppInitializer(RuntimeEnvironment.getApplication()) {
            override fun getTag() = "t"
            override fun initDeferred() {}
        }.initialize(null)
        PrefsStore.putObject("k", listOf(1, 2))
        // listOf(1, 2) is stored as the compact JSON array [1,2], with no spaces.
        assertEquals("[1,2]", PrefsStore.getString("k"))
        PrefsStore.putBoolean("b", true)
        assertTrue(PrefsStore.getBoolean("b"))
    }
}
