package app.launcher

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityLauncherTest {
    @Test
    fun placementWithoutACachedAdIsRejectedWhenTheCallerWillNotGoOnAnyway() {
        val app = RuntimeEnvironment.getApplication()
        val seen = ArrayList<Pair<String, AdSource>>()
        // No ad configuration is loaded, so the ad manager counts no cached ad: the page is not opened.
        ActivityLauncher.openUrlWithResult(app, "splash_2", false, AdManagerBase("splash_2") { key, kind, _ -> seen.add(key to kind) })
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(listOf("splash_2" to AdSource.REJECTED), seen)
    }
}
