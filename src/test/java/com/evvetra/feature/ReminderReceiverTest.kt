package com.evvetra.feature

import android.app.Application
import android.content.Intent
import app.notification2.ReminderStore
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReminderReceiverTest {
    // The hidden action, extra and system-service names all read as "" under the stand-in decoder,
    // so only the path that stops before the alarm and notification services runs here.
    @Test
    fun malformedPayloadStoresNothing() {
        val app = RuntimeEnvironment.getApplication()
        ReminderReceiver().onReceive(app, Intent("").putExtra("", "not json"))
        assertTrue(ReminderStore(app).getAllSetKeys().isEmpty())
    }
}
