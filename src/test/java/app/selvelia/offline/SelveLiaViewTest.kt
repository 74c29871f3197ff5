package app.selvelia.offline

import android.app.Activity
import android.os.Looper
import com.yyy.zngjlxc.R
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
    fun attachedViewUnpacksItsBundle() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The app's page views name their folder with hidden strings; this one names its own.
        val view = object : SelveLiaView(activity) {
            override val childName = "h5"
            override val zipResId = R.raw.gg4
            override val routerPath = "#/today"
        }
        activity.setContentView(view)
        val end = System.currentTimeMillis() + 5000
        val page = File(activity.filesDir, "h5/index.html")
        while (!page.exists() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        // Loading stops after this: the page's entry file is named by a hidden string, which no unpacked file matches.
        assertTrue(page.exists())
    }
}
