package app.databinding9

import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FileOpenerTest {
    // The file is handed out through the app's file provider, whose authority the opener names as the package
    // name and a hidden suffix: no provider answers it, so the job stops there and nothing is opened.
    @Test
    fun fileGoesToTheProviderItNames() {
        val app = RuntimeEnvironment.getApplication()
        val apk = File(app.filesDir, "update.apk").apply { writeText("x") }
        val stop = assertThrows(IllegalArgumentException::class.java) { Messenger.getInstance().show(app, apk.absolutePath) }
        assertTrue(stop.message!!.contains(app.packageName))
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
