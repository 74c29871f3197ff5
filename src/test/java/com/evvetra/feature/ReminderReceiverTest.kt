package com.evvetra.feature

import android.app.Application
import android.content.Intent
import app.crypto.StringCodec
import app.notification2.ReminderStore
import com.oo.nativeutil.NativeStringLoader
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReminderReceiverTest {
    // The action and the payload go under the names the receiver reads (the same hidden-name calls);
    // a payload that is no reminder is logged and dropped before the notification and alarm services.
    @Test
    fun malformedPayloadStoresNothing() {
        val app = RuntimeEnvironment.getApplication()
        ReminderReceiver().onReceive(app, Intent(NativeStringLoader.decodeString(byteArrayOf(), 14))
            .putExtra(StringCodec.decodeBase64(byteArrayOf(), 118), "not json"))
        assertTrue(ReminderStore(app).getAllSetKeys().isEmpty())
    }
}
