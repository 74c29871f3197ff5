/*
 * Checks that a result handed to PaySdk.handlePayResult reaches the registered PaymentListener's
 * onPaymentResult as the very same AdParams object.
 */
package com.pay.core

import android.app.Application
import android.os.Looper
import com.channel.pay.base.BasePayChannel
import com.core.ad.params.AdParams
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaySdkTest {
    @Test
    fun aFailedPayResultReachesThePaymentListener() {
        val order = AdParams().apply { isHandled = true; resultCode = 2 }
        // Written by the listener below and read only after the looper is idled; it stays null if
        // onPaymentResult never runs.
        var got: AdParams? = null
        val sdk = PaySdk.getInstance2()
        sdk.setPaymentListener(object : PaySdk.PaymentListener {
            override fun onChannelInited(basePayChannel: BasePayChannel) {}
            override fun onPaymentResult(o1: AdParams) { got = o1 }
        })
        sdk.handlePayResult(order)
        // Runs whatever handlePayResult queued on the main looper, so a result delivered through a
        // post arrives before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(order, got)
    }
}
