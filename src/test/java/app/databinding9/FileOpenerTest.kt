/*
 * Checks that Messenger.show opens a file in the app's files folder as a content URI through
 * FileProvider and grants the receiving activity read permission.
 */
package app.databinding9

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.core.content.FileProvider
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
    @Test
    fun opensFileThroughProvider() {
        val app = RuntimeEnvironment.getApplication()
        // FileProvider keeps the roots of an earlier test's data folder
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // The file has to exist and hold some content; the text itself does not matter.
        val apk = File(app.filesDir, "update.apk").apply { writeText("x") }
        Messenger.getInstance().show(app, apk.absolutePath)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("content", intent.data!!.scheme)
        // The flag is tested as a single bit, so other flags on the intent do not affect the
        // check.
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }
}
