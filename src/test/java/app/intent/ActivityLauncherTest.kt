package app.intent

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.activities.DislikeListener
import app.crypto.decodeBase64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityLauncherTest {
    @Test
    fun aLinkThatNoPageOpensGetsItsExtraAndEndsInFailure() {
        // The app manager keeps the application (which the link branch reads), then stops at the
        // activity service, which it asks for by a hidden name.
        runCatching { DislikeListener.init(false, RuntimeEnvironment.getApplication()) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var prepared: Uri? = null
        var failed = false
        ActivityLauncher.launchByAction(activity, decodeBase64(byteArrayOf(), 119), "app://city/1", "w1", null,
            onPrepare = { prepared = it }, onFailure = { failed = true })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("w1", prepared?.getQueryParameter(decodeBase64(byteArrayOf(), 214)))
        assertTrue(failed)
    }

    @Test
    fun anActionItDoesNotKnowEndsInFailure() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val prepared = mutableListOf<Uri?>()
        var failed = false
        ActivityLauncher.launchByAction(activity, "unknown", "com.example.app", "extra", null,
            onPrepare = { prepared.add(it) }, onFailure = { failed = true })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Uri?>(null), prepared)
        assertTrue(failed)
        assertTrue(shadowOf(activity).nextStartedActivity == null)
    }
}
