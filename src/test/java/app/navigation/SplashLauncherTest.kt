package app.navigation

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import app.util.common.AppContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = SplashLauncherTest.Host::class)
class SplashLauncherTest {
    // NetworkUtils asks getSystemService for a hidden name, which reads "" under the string stand-in.
    class Host : Application() {
        override fun getSystemService(name: String): Any? =
            super.getSystemService(if (name.isEmpty()) Context.CONNECTIVITY_SERVICE else name)
    }

    @Test
    fun noSplashWaitWithoutANetwork() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        // With a network the delay reads the last check time from the KeyValueStore, whose store id is hidden.
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, null)
        assertEquals(0L, SplashLauncher.instance.getSplashDelay())
    }
}
