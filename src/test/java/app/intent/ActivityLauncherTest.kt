package app.intent

import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityLauncherTest {
    class Screen : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun anActionItDoesNotKnowEndsInFailure() {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        val prepared = mutableListOf<Uri?>()
        var failed = false
        ActivityLauncher.launchByAction(screen, "unknown", "com.example.app", "extra", null,
            onPrepare = { prepared.add(it) }, onFailure = { failed = true })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Uri?>(null), prepared)
        assertTrue(failed)
        assertTrue(shadowOf(screen).nextStartedActivity == null)
    }
}
