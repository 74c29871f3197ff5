package app.selvelia.offline

import android.app.Activity
import android.os.Looper
import androidx.core.content.FileProvider
import com.yyy.zngjlxc.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SelveLiaViewTest {
    @Test
    fun attachedViewUnpacksItsBundleAndLoadsIt() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // ZipRouterView's folder name is a hidden string (""): its bundle would land in files/ itself
        val view = object : SelveLiaView(activity) {
            override val childName = "h5"
            override val zipResId = R.raw.gg4
            override val routerPath = "#/today"
        }
        activity.setContentView(view)
        val end = System.currentTimeMillis() + 5000
        // Stops as soon as any URL has loaded, or after five seconds.
        while (shadowOf(view.webView).lastLoadedUrl == null && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        assertTrue(File(activity.filesDir, "h5/index.html").exists())
        assertTrue(shadowOf(view.webView).lastLoadedUrl.matches(Regex("content://.*#/today")))
    }
}
