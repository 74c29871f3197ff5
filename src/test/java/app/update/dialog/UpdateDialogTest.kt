package app.update.dialog

import android.app.Activity
import android.os.Looper
import android.widget.ProgressBar
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.activities.DislikeListener as AppManager
import com.sun.net.httpserver.HttpServer
import com.yyy.zngjlxc.R
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UpdateDialogTest {
    @Test
    fun forcedUpdateDownloadsThroughTheWorkSchedulerAndFillsTheBar() {
        val app = RuntimeEnvironment.getApplication()
        // The app manager keeps the application, then stops at the activity service it asks by a hidden name.
        assertThrows(NullPointerException::class.java) { AppManager.init(false, app) }
        resetWorkManager()
        WorkManager.initialize(app, Configuration.Builder().setExecutor { it.run() }.build())
        val apk = ByteArray(20_000) { it.toByte() }
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { it.sendResponseHeaders(200, apk.size.toLong()); it.responseBody.use { body -> body.write(apk) } }
        server.start()
        try {
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            UpdateDialog().show(activity, UpdateTask("http://localhost:${server.address.port}/app.apk", 0, true), 1)
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<TextView>(R.id.tv_update_install).performClick()
            val bar = dialog.findViewById<ProgressBar>(R.id.pb_update)
            for (i in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idle()
                if (bar.progress == 100) break
                Thread.sleep(50)
            }
            assertEquals(100, bar.progress)
            // The file's folders and name are hidden strings; it is the one file in the cache folder.
            assertArrayEquals(apk, app.externalCacheDir!!.walkTopDown().single { it.isFile }.readBytes())
        } finally {
            server.stop(0)
        }
    }

    // WorkManager keeps its instance in statics that outlive the test's application
    @After
    fun resetWorkManager() = listOf("sDelegatedInstance", "sDefaultInstance").forEach {
        WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
    }
}
