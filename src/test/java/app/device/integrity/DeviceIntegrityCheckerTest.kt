/*
 * Checks that DeviceIntegrityChecker.recordEvent reports each detection name only once to the
 * AnalyticsTracker held by ComponentRegistry, however often that name is recorded.
 */
package app.device.integrity

import app.ads.callback.AnalyticsTracker
import app.di.registry.ComponentRegistry
import app.util.common.AppContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeviceIntegrityCheckerTest {
    @Test
    fun eachDetectionIsReportedOnce() {
        AppContext.init(RuntimeEnvironment.getApplication())
        val reported = mutableListOf<Any?>()
        // A dynamic Proxy implements AnalyticsTracker: each trackUserAction call records its first
        // argument, and every call returns null.
        ComponentRegistry.analyticsTracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, m, args ->
            if (m.name == "trackUserAction") reported += args[0]; null
        } as AnalyticsTracker
        // Recording debug_build twice, with extra data, must still yield a single report.
        repeat(2) { DeviceIntegrityChecker.recordEvent("debug_build", hashMapOf("k" to "v")) }
        DeviceIntegrityChecker.recordEvent("test_keys")
        // The list order also checks that reports follow the order in which detections were first
        // recorded.
        assertEquals(listOf("debug_build", "test_keys"), reported)
    }
}
