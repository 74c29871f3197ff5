/*
 * Handles a reminder broadcast by checking the intent's action and reading a JSON payload from a
 * string extra. It parses the payload into a StoredReminder with one shared Gson, shows a
 * notification, then passes the reminder to ReminderAlarmScheduler.scheduleRepeating. A wrong
 * action, a missing extra or a failed parse each end the call early, and only the failed parse is
 * logged.
 */
package com.evvetra.feature

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.notification2.NotificationHelper
import app.notification2.ReminderAlarmScheduler
import app.assetloader.LogUtil as Logger2
import app.crypto.StringCodec
import com.google.gson.Gson
import com.vellafen.component.base.notification.StoredReminder
import com.oo.nativeutil.NativeStringLoader

class ReminderReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {

        if (intent?.action != NativeStringLoader.decodeString(byteArrayOf(), 14)) return

        val payload = intent?.getStringExtra(StringCodec.decodeBase64(byteArrayOf(), 118)) ?: return

        // A thrown parse exception and a null result from Gson both fall into the run block, which
        // logs and returns before anything is shown.
        val reminder = runCatching {

            gson.fromJson(payload, StoredReminder::class.java)

        }.getOrNull() ?: run {

            Logger2.log(
                StringCodec.decodeBase64(byteArrayOf(), 129),
                StringCodec.decodeBase64(byteArrayOf(), 188),
            )

            return
        }

        val appContext = context.applicationContext
        // The reminder key's hash, kept non-negative, identifies the notification.
        val notificationId = reminder.reminderKey().hashCode() and 0x7fffffff

        NotificationHelper.showNotification(
            appContext,
            reminder.title,
            reminder.content,
            notificationId
        )

        ReminderAlarmScheduler.scheduleRepeating(appContext, reminder)
    }


    companion object {

        private val gson = Gson()

        /**
         * extraKey and actionKey are public for other classes, but onReceive decodes its own
         * action and extra names rather than reading these fields.
         */
        @JvmField
        val extraKey: String = StringCodec.decodeBase64(byteArrayOf(), 168)

        @JvmField
        val actionKey: String = NativeStringLoader.decodeString(byteArrayOf(), 127)

        private val hiddenLabel = NativeStringLoader.decodeString(byteArrayOf(), 51)

    }

}
