package app.background.work

import android.app.Application
import app.binding.layout2.AssetPathResolver
import app.activities.DislikeListener
import app.crypto3.AppContextHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyncWorker2Test {
    @Test
    fun runStartsTheAdCacheInTheAppsFilesFolder() {
        val application = RuntimeEnvironment.getApplication()
        AppContextHolder.init(application)
        // init sets the application first, then stops at getSystemService(hidden) -> null.
        runCatching { DislikeListener.init(false, application) }
        assertTrue(runBlocking { SyncWorker2().run() })
        assertEquals(application.filesDir.absolutePath, AssetPathResolver.getInstance().basePath)
        // its run time went into the shared prefs store, which other tests read
        app.prefs.store2.PrefsKt.clear()
    }
}
