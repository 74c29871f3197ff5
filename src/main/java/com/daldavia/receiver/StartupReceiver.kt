package com.daldavia.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.notification2.ReminderAlarmScheduler
import com.oo.nativeutil.NativeStringLoader

/**
 * Reacts to a single broadcast action and hands the application context
 * on to [ReminderAlarmScheduler].
 */
class StartupReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action != NativeStringLoader.decodeString(byteArrayOf(), 93)) return

        val appContext = context.applicationContext
        ReminderAlarmScheduler.rescheduleAll(appContext)
    }
}
