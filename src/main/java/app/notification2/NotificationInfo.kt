/*
 * Immutable record of one notification's id, enabled flag, start and end times, title and message.
 */
package app.notification2

data class NotificationInfo(
    val id: String,
    val enabled: Boolean,
    val startTime: Long,
    val endTime: Long,
    val title: String,
    val message: String
)
