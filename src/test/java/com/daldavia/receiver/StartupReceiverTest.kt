package com.daldavia.receiver

import android.app.AlarmManager
import android.app.Application
import android.content.Intent
import app.notification2.ReminderStore
import com.oo.nativeutil.NativeStringLoader
import com.vellafen.component.base.notification.StoredReminder
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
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
    fun theBroadcastReachesTheStoredRemindersAndStopsAtTheHiddenAlarmServiceName() {
        val app = RuntimeEnvironment.getApplication()
        ReminderStore(app).saveReminder(StoredReminder("r1", true, 5_000_000L, 0L, "t", "c"))
        // The broadcast's action is the one the receiver asks for; the stored reminder's alarm asks the system
        // for the alarm service by a hidden name, gets none and stops there.
        assertThrows(NullPointerException::class.java) {
            StartupReceiver().onReceive(app, Intent(NativeStringLoader.decodeString(byteArrayOf(), 93)))
        }
        assertTrue(shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.isEmpty())
    }
}
