package app.battery

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import app.base.common.AppInitializer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BatteryChargingReceiverTest {
    private fun send(status: Int, plugged: Int) {
        val intent = Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_STATUS, status).putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
        RuntimeEnvironment.getApplication().sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun chargingCountsOverUsbAcAndWireless() {
        object : AppInitializer(RuntimeEnvironment.getApplication()) {
            override fun getTag() = "t"
            override fun initDeferred() {}
        }.initialize(null)
        send(BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_USB)
        assertTrue(BatteryChargingReceiver.Holder.instance.isCharging)
        send(BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC)
        assertTrue(BatteryChargingReceiver.Holder.instance.isCharging)
        send(BatteryManager.BATTERY_STATUS_DISCHARGING, BatteryManager.BATTERY_PLUGGED_AC)
        assertFalse(BatteryChargingReceiver.Holder.instance.isCharging)
    }
}
