package com.lorrarix.result.pay

import android.app.Application
import android.os.Looper
import com.core.ad.params.AdParams
import com.pay.core.PaySdk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayResultCallbackTest {
    @Test
    fun aFailedPayResultIsReportedAsNotPaid() {
        val sdk = PaySdk.getInstance2()
        sdk.setPaymentListener(PayResultCallback(sdk))
        val results = mutableListOf<Pair<Boolean, String>>()
        sdk.addPaySubResultCallback { ok, id -> results.add(ok to id) }
        val order = AdParams().apply { isHandled = true; resultCode = 2; errorCode = 1; label = "order-2" }
        sdk.handlePayResult(order)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false to "order-2"), results)
    }
}
