/*
 * Registers BannerAgent on the application and sends two battery status broadcasts. isCharging
 * must follow each one once the main looper has delivered it.
 */
package app.network.util

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BannerAgentTest {

    // Under the string stand-in the action and the extra that the agent reads are both "".
    @Test
    fun followsTheBatteryBroadcasts() {
        val app = RuntimeEnvironment.getApplication()
        BannerAgent.register(app)

        app.sendBroadcast(Intent("").putExtra("", BatteryManager.BATTERY_STATUS_CHARGING))
        // sendBroadcast only queues delivery, so idling the looper runs the receiver before the
        // flag is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(BannerAgent.isCharging())

        // A discharging status must clear the flag again, so a receiver that only ever sets it
        // fails.
        app.sendBroadcast(Intent("").putExtra("", BatteryManager.BATTERY_STATUS_DISCHARGING))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(BannerAgent.isCharging())
    }
}
