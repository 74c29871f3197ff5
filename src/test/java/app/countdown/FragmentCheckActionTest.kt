package app.countdown

import android.app.Application
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.activity.check.await
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FragmentCheckActionTest {
    @Test
    fun withoutFetchedSettingsTheWidgetPromptIsSkippedAndTheCheckIsMet() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "f").commitNow()
        val config = PermissionFlowHelper().createFragmentCheckAction(fragment).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(runBlocking { config.await() })
    }
}
