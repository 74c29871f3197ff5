/*
 * Copies the id, enabled flag, start and end times, title and message into a StoredReminder.
 */
package app.notification2

import com.vellafen.component.base.notification.StoredReminder

object ReminderMapper {
    fun toStoredReminder(info: NotificationInfo): StoredReminder =
        StoredReminder(info.id, info.enabled, info.startTime, info.endTime, info.title, info.message)
}
