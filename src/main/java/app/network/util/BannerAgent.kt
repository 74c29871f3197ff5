package app.network.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import app.crypto.StringDecoder
import app.text.TextBuilder
import app.logging.core.api.output.factory.LogFactory.Logger2
import com.oo.nativeutil.NativeStringLoader

object BannerAgent {


    @Volatile private var charging = false
    @JvmStatic fun setCharging(value: Boolean) { charging = value }
    @JvmStatic val sessionKey =
        Logger2.create(NativeStringLoader.load(byteArrayOf(), 252))

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val status = intent.getIntExtra(NativeStringLoader.load(byteArrayOf(), 242), -1)
            if (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL) {
                // The same extra is read a second time here
                val plug = intent.getIntExtra(NativeStringLoader.load(byteArrayOf(), 242), -1)
                val usb = plug == BatteryManager.BATTERY_PLUGGED_USB
                val ac = plug == BatteryManager.BATTERY_PLUGGED_AC
                val builder = StringBuilder()
                TextBuilder.appendDecoded(byteArrayOf(), 186, builder, usb)
                sessionKey.write(
                    NativeStringLoader.load(byteArrayOf(), 22),
                    builder.append(StringDecoder.decode(byteArrayOf(), 5)).append(ac).toString()
                )
                setCharging(usb)
            } else {
                sessionKey.write(StringDecoder.decode(byteArrayOf(), 89), StringDecoder.decode(byteArrayOf(), 69))
                setCharging(false)
            }
        }
    }

    fun register(context: Context) {
        val filter = IntentFilter(NativeStringLoader.load(byteArrayOf(), 207))
        try {
            context.registerReceiver(receiver, filter)
        } catch (_: Throwable) {
        }
    }

    fun isCharging(): Boolean = charging
}
