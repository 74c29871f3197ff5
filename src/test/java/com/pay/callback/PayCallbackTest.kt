package com.pay.callback

import android.app.Application
import android.content.Context
import app.crypto.decodeBase64
import app.detect.model.StatusCode
import com.core.ad.params.AdParams
import com.oo.nativeutil.NativeStringLoader
import com.pay.core.PaySdk
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import sdk.core.base.common.utils.PreferenceStore

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayCallbackTest {
    class Events {
        val orders = mutableListOf<String>()
        @Subscribe
        fun onStatus(event: StatusCode) { orders.add(event.values[3]) }
    }

    @Test
    fun aPaidOrderWhoseTransactionIsStoredIsNotPostedAgain() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceStore.init(app)
        // a stored transaction, under the hidden file and key names that the callback reads
        app.getSharedPreferences(decodeBase64(byteArrayOf(), 74), Context.MODE_PRIVATE).edit()
            .putString(NativeStringLoader.decodeString(byteArrayOf(), 255), "order-3").commit()
        val events = Events()
        EventBus.getDefault().register(events)
        val sdk = PaySdk.getInstance2()
        PaySdk.dispatchPayResult(sdk, AdParams().apply { label = "order-3" })
        PaySdk.dispatchPayResult(sdk, AdParams().apply { label = "order-4" })
        EventBus.getDefault().unregister(events)
        assertEquals(listOf("order-4"), events.orders)
    }
}
