package app.ui.splash

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SplashFragmentTest {
    // With no ad configuration loaded, the splash page gives up after five seconds and reports the timeout (-3).
    @Test
    fun splashReportsTimeoutWhenNoAdConfigArrives() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = mutableListOf<Int>()
        SplashFragment.newInstance().showDialog(activity.supportFragmentManager).subscribe { results += it }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900))
        assertEquals(emptyList<Int>(), results)
        // Shown again while the first still stands, the second gets the default result (0) and ends.
        SplashFragment.newInstance().showDialog(activity.supportFragmentManager).test().assertValues(0).assertComplete()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(listOf(-3), results)
    }
}
