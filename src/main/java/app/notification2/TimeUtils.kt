/*
 * Each calculation starts from at(), which sets now's date to the given hour and minute in the
 * default time zone, with seconds and milliseconds zeroed. The trigger functions then move that
 * moment forward until it lies after now.
 */
package app.notification2

import java.util.Calendar

// Reminder times: a time of day read from text, and the next daily or monthly moment after now.
object TimeUtils {

    fun parseTimeOfDay(text: String?): Pair<Int, Int>? {
        val parts = text?.trim()?.split(':') ?: return null
        // Exactly one colon is required. "7:30" gives (7, 30), while "7" or "7:30:00" give null.
        // Ranges are not checked.
        if (parts.size != 2) return null
        val hour = parts[0].trim().toIntOrNull() ?: return null
        val minute = parts[1].trim().toIntOrNull() ?: return null
        return hour to minute
    }

    fun nextDailyTrigger(hour: Int, minute: Int, now: Long): Long {
        val calendar = at(now, hour, minute)
        // A time equal to now counts as passed. At exactly 08:00, asking for 08:00 gives tomorrow
        // at 08:00.
        if (calendar.timeInMillis <= now) calendar.add(Calendar.DAY_OF_MONTH, 1)
        return calendar.timeInMillis
    }

    fun nextMonthlyTrigger(dayOfMonth: Int, hour: Int, minute: Int, now: Long): Long {
        val calendar = at(now, hour, minute)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth.coerceIn(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)))
        if (calendar.timeInMillis <= now) {
            // This moves to the first of the next month and then clamps the wanted day to that
            // month's length. For example, day 31 already passed in January gives February 28 or
            // 29.
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.add(Calendar.MONTH, 1)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth.coerceIn(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)))
        }
        return calendar.timeInMillis
    }

    private fun at(now: Long, hour: Int, minute: Int): Calendar = Calendar.getInstance().apply {
        timeInMillis = now
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
}
