package com.lorrarix.retry.task

import android.app.Application
import app.model.Record
import com.pay.sdk.SdkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.model.Config as OrderAnswer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayRetryTaskTest {
    @Test
    fun aWaitingOrderIsAskedAfterThreeMoreTimesAndStaysUnpaid() {
        var asked = 0
        val manager = object : SdkManager() {
            override fun createResponse(orderId: String?): OrderAnswer {
                asked++
                return super.createResponse(orderId)
            }
        }
        var answer: OrderAnswer? = null
        var record: Record? = null
        PayRetryTask(manager, "order-1") { config, r -> answer = config; record = r }.run()
        assertEquals(4, asked)
        assertFalse(answer!!.isEnabled)
        assertEquals("order-1", record!!.name)
    }
}
