package app.jsbridge

import android.os.Looper
import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebAssetLoaderTest {
    @Test
    fun unpacksBundleInsideItsFolder() {
        val app = RuntimeEnvironment.getApplication()
        val zip = File(app.cacheDir, "h5.zip")
        ZipOutputStream(zip.outputStream()).use { out ->
            for (name in listOf("index.html", "../evil.txt")) {
                out.putNextEntry(ZipEntry(name)); out.write("<p/>".toByteArray()); out.closeEntry()
            }
        }
        val webView = WebView(app)
        val job = CoroutineScope(Dispatchers.Main).launch { WebAssetLoader.loadFilePage(webView, "h5", zip) }
        val end = System.currentTimeMillis() + 5000
        while (!job.isCompleted && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        assertTrue(File(app.filesDir, "h5/index.html").exists())
        assertFalse(File(app.filesDir, "evil.txt").exists())
        // The page's entry file is named by a hidden string: no such file is unpacked, so nothing is loaded.
        assertNull(shadowOf(webView).lastLoadedUrl)
    }
}
