package app.update.dialog

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.work.Configuration
import androidx.work.WorkManager
import app.activities.DislikeListener
import app.config.xml.PromoConfig
import com.yyy.zngjlxc.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateDialogTest {
    private fun click(id: Int) {
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun installStartsTheDownloadAndLaterCloses() {
        val app = RuntimeEnvironment.getApplication()
        runCatching { DislikeListener.init(false, app) }
        WorkManager.initialize(app, Configuration.Builder().build())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val updateDialog = UpdateDialog()
        val task = UpdateTask("https://example.com/update.apk", 0, false)
        updateDialog.show(activity, task, 3)
        click(R.id.tv_update_install)
        assertNotNull(updateDialog.downloader)
        updateDialog.show(activity, task, 3)
        click(R.id.tv_update_close)
        assertTrue(PromoConfig.getInstance().fromCache)
    }
}
