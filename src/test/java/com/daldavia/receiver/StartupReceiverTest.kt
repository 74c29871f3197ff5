/*
 * Stores one reminder in ReminderStore, delivers a broadcast to StartupReceiver through a wrapping
 * context, and expects exactly one alarm, set at the stored time 5_000_000. The wrapper returns
 * itself as the application context, so service lookups made through either context pass through
 * its getSystemService override.
 */
package com.daldavia.receiver

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import app.notification2.ReminderStore
import com.vellafen.component.base.notification.StoredReminder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartupReceiverTest {
    @Test
    fun theBroadcastSchedulesTheStoredReminders() {
        val app = RuntimeEnvironment.getApplication()
        ReminderStore(app).saveReminder(StoredReminder("r1", true, 5_000_000L, 0L, "t", "c"))
        // The hidden action and alarm-service names read "" under the string stand-in: the host answers "" with the alarm service.
        val host = object : ContextWrapper(app) {
            override fun getApplicationContext(): Context = this
            override fun getSystemService(name: String): Any? =
                super.getSystemService(if (name.isEmpty()) Context.ALARM_SERVICE else name)
        }
        StartupReceiver().onReceive(host, Intent(""))
        // The wrapper's lookup ends in super, which reaches the app's own AlarmManager, so alarms
        // set through the host are read back here.
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        assertEquals(listOf(5_000_000L), alarms.map { it.triggerAtTime })
    }
}
