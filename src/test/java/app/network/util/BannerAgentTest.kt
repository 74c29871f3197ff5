package app.network.util

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BannerAgentTest {

    // The agent registers for an action whose name is a hidden string: the system's battery broadcast doesn't reach it.
    @Test
    fun registersForAHiddenActionThatTheBatteryBroadcastDoesNotMatch() {
        val app = RuntimeEnvironment.getApplication()
        val before = shadowOf(app).registeredReceivers.size
        BannerAgent.register(app)
        assertEquals(before + 1, shadowOf(app).registeredReceivers.size)

        app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
            .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(BannerAgent.isCharging())
    }
}
