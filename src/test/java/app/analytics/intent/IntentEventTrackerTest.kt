package app.analytics.intent

import android.content.Intent
import app.ads.callback.AnalyticsTracker
import app.crypto.decodeBase64
import app.di.registry.ComponentRegistry
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(org.robolectric.RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IntentEventTrackerTest {
    // Under this host WallpaperManager's class init fails (android.app.wallpaper.WallpaperDescription
    // is missing from android-all 35), so only the path that stops before the wallpaper check runs here.
    @Test
    fun intentThatNamesAPackageIsNotReported() {
        val reported = mutableListOf<Map<*, *>>()
        val saved = ComponentRegistry.analyticsTracker
        ComponentRegistry.analyticsTracker = Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)
        ) { _, m, args -> if (m.name == "trackUserAction") reported += args[1] as Map<*, *>; null } as AnalyticsTracker
        try {
            // the package under the hidden extra name that the tracker reads
            IntentEventTracker.handleIntentEvent(Intent().putExtra(decodeBase64(byteArrayOf(), 144), "pkg"), "open", "ok")
        } finally {
            ComponentRegistry.analyticsTracker = saved
        }
        assertEquals(emptyList<Map<*, *>>(), reported)
    }
}
