/*
 * Checks that DownloadHelper enqueues one DownloadManager request for a URL however often
 * startDownload is called, and that extractFileName takes the last path segment without its query.
 */
package app.download.helper

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.util.common.AppContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadHelperTest {
    @Test
    fun secondStartOfSameUrlReusesTheRecordedDownload() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        val url = "http://localhost/files/app.apk?v=2"
        DownloadHelper.startDownload(url)
        DownloadHelper.startDownload(url)
        val dm = app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Robolectric's shadow counts enqueued requests; a count of one means the second start
        // reused the first download.
        assertEquals(1, shadowOf(dm).requestCount)
        // For .../files/app.apk?v=2 the query "?v=2" is dropped, leaving app.apk.
        assertEquals("app.apk", DownloadHelper.extractFileName(url))
    }
}
