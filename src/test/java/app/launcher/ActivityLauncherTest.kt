/*
 * Opens the splash route with openUrlWithResult, then closes SplashActivity without an ad. The
 * AdManagerBase callback must receive the key once, with AdSource.FAILED.
 */
package app.launcher

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityLauncherTest {
    @Test
    fun splashClosedWithoutAdReachesCallerAsFailed() {
        val app = RuntimeEnvironment.getApplication()
        val seen = ArrayList<Pair<String, AdSource>>()
        ActivityLauncher.openUrlWithResult(app, "splash_2", true, AdManagerBase("splash_2") { key, kind, _ -> seen.add(key to kind) })
        // Built from the intent the launcher actually started, so the activity sees the launcher's
        // extras.
        val controller = Robolectric.buildActivity(com.ads.splash.ui.SplashActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // Lets one second of delayed work run, then the rest, before the activity is torn down.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        ShadowLooper.idleMainLooper()
        controller.pause().stop().destroy()
        assertEquals(listOf("splash_2" to AdSource.FAILED), seen)
    }
}
