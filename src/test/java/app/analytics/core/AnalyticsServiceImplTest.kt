package app.analytics.core

import app.ads.callback.AnalyticsTracker
import app.crypto.decodeBase64
import app.di.registry.ComponentFactory
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AnalyticsServiceImplTest {
    // KeyValueStore's store id is a hidden string, so init()'s first-launch count can't run here.
    @Test
    fun registeredTrackerIsAnalyticsServiceAndEventsGetSessionTime() {
        assertTrue(ComponentFactory.get(AnalyticsTracker::class.java) is AnalyticsServiceImpl)
        val values = HashMap<String, String>()
        // an event whose name starts with the hidden prefix that marks session events
        AnalyticsManager.getInstance().sdkExtendParameters(decodeBase64(byteArrayOf(), 4) + "launch", values)
        assertFalse(values.isEmpty())
    }
}
