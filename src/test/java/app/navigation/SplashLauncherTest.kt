package app.navigation

import android.app.Application
import app.util.common.AppContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashLauncherTest {
    @Test
    fun noSplashWaitWithoutANetwork() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        // NetworkUtils asks for the connectivity service by a hidden name and finds none, so it sees
        // no network and the splash does not wait (with one, the delay reads KeyValueStore).
        assertEquals(0L, SplashLauncher.instance.getSplashDelay())
    }
}
