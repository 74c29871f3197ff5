package com.main.order.task

import android.app.Application
import android.os.Looper
import com.core.ad.params.AdParams
import com.pay.core.PaySdk
import com.pay.sdk.SdkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderSubmitTaskTest {
    @Test
    fun aSubmittedOrderWithoutAnAnswerFailsAndIsNotPaid() {
        val paid = mutableListOf<AdParams>()
        PaySdk.getInstance2().addPayResultListener { paid.add(it) }
        val order = AdParams().apply { label = "order-1"; productId = "gold"; price = 600 }
        SdkManager.dispatchOrderEvent(SdkManager.getInstance(), order)
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (order.errorCode == 1) break
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, order.errorCode)
        assertTrue(paid.isEmpty())
    }
}
