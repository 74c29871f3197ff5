/*
 * Keeps alarms in AlarmManager in step with the reminders held in ReminderStore. Each public entry
 * point loads or replaces stored reminders and then calls scheduleAlarm for enabled ones and
 * cancelAlarm for disabled or dropped ones. Both alarm paths build the same broadcast intent to
 * ReminderReceiver, carrying the reminder as JSON, and use a request code hashed from the reminder
 * key. That lets a reminder's alarm be found, replaced or cancelled later from its key alone.
 * replaceGroup also keeps a key set per group, so a later call can tell which of that group's
 * reminders have gone.
 */
package app.notification2

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.AlarmManagerCompat
import app.crypto.decodeBase64
import app.logging.Logger2
import app.util.text.builder.StringBuilderUtil.appendDecoded
import com.google.gson.Gson
import com.vellafen.component.base.notification.StoredReminder
import com.oo.nativeutil.NativeStringLoader
import com.evvetra.feature.ReminderReceiver
import kotlin.math.abs

object ReminderAlarmScheduler {
    private val gson = Gson()
    private val cachedText = NativeStringLoader.decodeString(byteArrayOf(), 57)

    /**
     * Walks every key in the store's key set and skips any key whose reminder loads as null.
     * Enabled reminders are armed again and disabled ones have their alarm cancelled.
     */
    fun rescheduleAll(context: Context) {
        val appContext = context.applicationContext
        val store = ReminderStore(appContext)
        store.getAllSetKeys().forEach { key ->
            val reminder = store.getReminder(key) ?: return@forEach
            if (reminder.enabled) {
                scheduleAlarm(appContext, reminder)
            } else {
                cancelAlarm(appContext, reminder)
            }
        }
    }

    fun scheduleRepeating(
        context: Context,
        reminder: StoredReminder
    ) {
        // A zero or negative interval means no repetition, so nothing is saved or scheduled.
        if (reminder.intervalMillis <= 0L) return
        // The next trigger counts from now, not from the previous trigger. For example, an
        // interval of 60000 at now 1000000 gives 1060000, so a late delivery shifts every later
        // run. The reminder is saved before scheduling, so the store holds the same time the alarm
        // uses.
        val updatedReminder = reminder.copy(triggerAtMillis = System.currentTimeMillis() + reminder.intervalMillis)
        val appContext = context.applicationContext
        val store = ReminderStore(appContext)
        store.saveReminder(updatedReminder)
        scheduleAlarm(appContext, updatedReminder)
    }

    fun replaceAll(context: Context, infos: List<NotificationInfo>) {
        val appContext = context.applicationContext
        val store = ReminderStore(appContext)
        val existingKeys = store.getAllSetKeys().toSet()
        val newReminders = infos.map(ReminderMapper::toStoredReminder)
        // Keys stored but absent from the new list are removed. For example, existing {a, b} and
        // new {b, c} removes a, overwrites b and adds c.
        val keepKeys = newReminders.map(StoredReminder::reminderKey).toSet()
        (existingKeys - keepKeys).forEach { key ->
            removeReminder(appContext, key, store)
        }
        newReminders.forEach { reminder ->
            store.saveReminder(reminder)
            if (reminder.enabled) {
                scheduleAlarm(appContext, reminder)
            } else {
                cancelAlarm(appContext, reminder)
            }
        }
    }

    fun replaceGroup(context: Context, originKey: String, infos: List<NotificationInfo>) {
        val appContext = context.applicationContext
        val store = ReminderStore(appContext)
        // Only keys recorded under originKey are compared, so reminders belonging to other groups
        // are left untouched.
        val existingKeys = store.getStringSet(originKey).toSet()
        val newReminders = infos.map(ReminderMapper::toStoredReminder)
        val keepKeys = newReminders.map(StoredReminder::reminderKey).toSet()
        (existingKeys - keepKeys).forEach { key ->
            removeReminder(appContext, key, store)
        }
        newReminders.forEach { reminder ->
            store.saveReminder(reminder)
            if (reminder.enabled) {
                scheduleAlarm(appContext, reminder)
            } else {
                cancelAlarm(appContext, reminder)
            }
        }
        // An emptied group drops its set entirely rather than storing an empty one.
        if (keepKeys.isEmpty()) {
            store.removeSet(originKey)
        } else {
            store.putStringSet(originKey, keepKeys)
        }
    }

    /**
     * The alarm is cancelled before the stored reminder is deleted, because the cancel needs the
     * stored reminder to rebuild the matching intent.
     */
    private fun removeReminder(context: Context, key: String, store: ReminderStore) {
        store.getReminder(key)?.let { cancelAlarm(context, it) }
        store.removeReminder(key)
    }

    private fun scheduleAlarm(context: Context, reminder: StoredReminder) {
        val triggerAt = reminder.triggerAtMillis
        val intent = buildIntent(context, reminder)
        // PendingIntent matching compares the request code and the intent's action and component,
        // not its extras. FLAG_UPDATE_CURRENT therefore refreshes the JSON extra of an existing
        // alarm instead of adding a second one.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            hashRequestCode(reminder.reminderKey()),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = context.getSystemService(decodeBase64(byteArrayOf(), 32)) as AlarmManager
        val result = runCatching {
            // From API 31 on, an exact alarm is set only if canScheduleExactAlarms allows it,
            // otherwise an inexact while-idle alarm is used. Below API 31 an exact alarm is always
            // attempted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (alarmManager.canScheduleExactAlarms()) {
                    AlarmManagerCompat.setExactAndAllowWhileIdle(
                        alarmManager,
                        AlarmManager.RTC_WAKEUP,
                        triggerAt,
                        pendingIntent
                    )
                } else {
                    alarmManager.setAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP,
                        triggerAt,
                        pendingIntent
                    )
                }
            } else {
                AlarmManagerCompat.setExactAndAllowWhileIdle(
                    alarmManager,
                    AlarmManager.RTC_WAKEUP,
                    triggerAt,
                    pendingIntent
                )
            }
        }
        // Any exception from setting the alarm is logged, and one inexact while-idle alarm is then
        // tried. A failure of that retry is swallowed.
        val error = result.exceptionOrNull()
        if (error != null) {
            Logger2.LogWriter.logError(decodeBase64(byteArrayOf(), 106), decodeBase64(byteArrayOf(), 173), error)
            // Fall back to an inexact alarm when the exact one could not be set
            runCatching {
                alarmManager.setAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    triggerAt,
                    pendingIntent
                )
            }
        }
        // This log line is written whether or not either attempt succeeded.
        Logger2.LogWriter.write(decodeBase64(byteArrayOf(), 70), buildString {
            append(NativeStringLoader.decodeString(byteArrayOf(), 54))
            append(reminder.reminderKey())
            appendDecoded(byteArrayOf(), 41, this, triggerAt)
            append(NativeStringLoader.decodeString(byteArrayOf(), 224))
            append(reminder.intervalMillis)
        })
    }

    private fun cancelAlarm(context: Context, reminder: StoredReminder) {
        val alarmManager = context.getSystemService(NativeStringLoader.decodeString(byteArrayOf(), 71)) as AlarmManager
        val intent = buildIntent(context, reminder)
        // FLAG_NO_CREATE yields null when no matching pending intent exists, so cancelling a
        // reminder that was never scheduled does nothing.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            hashRequestCode(reminder.reminderKey()),
            intent,
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
        ) ?: return
        // Both the alarm and the pending intent itself are cancelled, so a later FLAG_NO_CREATE
        // lookup no longer finds it.
        alarmManager.cancel(pendingIntent)
        pendingIntent.cancel()
    }

    private fun buildIntent(context: Context, reminder: StoredReminder): Intent {
        // The component and action are the same for every reminder, so only the request code tells
        // reminders' alarms apart.
        return Intent(context, ReminderReceiver::class.java).apply {
            action = decodeBase64(byteArrayOf(), 27)
            putExtra(decodeBase64(byteArrayOf(), 9), gson.toJson(reminder))
        }
    }

    // Non-negative request code derived from the reminder key
    private fun hashRequestCode(key: String): Int {
        // abs(Int.MIN_VALUE) is still Int.MIN_VALUE in Kotlin, so that one hash is mapped to 0.
        // Every other hash h gives abs(h), for example -5 gives 5.
        val base = if (key.hashCode() == Int.MIN_VALUE) 0 else key.hashCode()
        return abs(base)
    }
}
