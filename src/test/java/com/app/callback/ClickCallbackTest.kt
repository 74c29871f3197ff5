package com.app.callback

import android.app.Application
import com.pay.sdk.SdkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClickCallbackTest {
    @Test
    fun theStatusListenerHearsWhenTheOrderQueryIsDone() {
        val done = CountDownLatch(1)
        var status: Boolean? = null
        SdkManager.getInstance().queryOrder("order-2") { status = it; done.countDown() }
        assertTrue(done.await(20, TimeUnit.SECONDS))
        assertEquals(true, status)
    }
}
