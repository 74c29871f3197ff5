/*
 * Turns one reminder configuration object into a list of NotificationInfo, one for each usable
 * entry of its array. There are three schedules: monthly on a day of the month, daily at a time of
 * day, or repeating every N minutes. Each parser first reads the top-level id and enabled flag
 * through JsonFieldReader, then walks the array. Entries that are not objects, or that fail a
 * check, are skipped silently instead of failing the whole list. All start times are computed from
 * the clock at the moment of parsing.
 */
package app.databinding.parser

import app.crypto.decodeBase64
import app.util.text.builder.StringBuilderUtil
import app.notification2.NotificationInfo
import app.notification2.TimeUtils
import com.oo.nativeutil.NativeStringLoader
import org.json.JSONObject

/**
 * 提醒列表型解析器（interval / minute / formatted 模式）
 */
object ReminderListParser {

    /**
     * The L suffix keeps the arithmetic in Long: 86,400,000 ms for a day, and 2,592,000,000 ms for
     * thirty days, which is larger than Int.MAX_VALUE.
     */
    private const val ONE_DAY_MILLIS = 24 * 60 * 60 * 1000L
    private const val THIRTY_DAYS_MILLIS = ONE_DAY_MILLIS * 30L

    /**
     * Writes into the caller's map, replacing any parser already stored under the same keys.
     */
    fun registerParsers(map: MutableMap<String, JsonItemParser>) {
        map[decodeBase64(byteArrayOf(), 92)] = intervalParser
        map[decodeBase64(byteArrayOf(), 10)] = minuteParser
    }

    val intervalParser: JsonItemParser = JsonItemParser { json ->
        parseIntervalReminders(json)
    }

    val formattedParser: JsonItemParser = JsonItemParser { json ->
        parseFormattedReminders(json)
    }

    val minuteParser: JsonItemParser = JsonItemParser { json ->
        parseMinuteReminders(json)
    }

    private fun parseIntervalReminders(json: JSONObject): List<NotificationInfo> {
        // Without a non-blank top-level id, no entry can get a key, so the whole object yields an
        // empty list.
        val id = JsonFieldReader.readOptionalText(json) ?: return emptyList()
        val enabled = JsonFieldReader.isEnabled(json)
        val array = json.optJSONArray(NativeStringLoader.load(byteArrayOf(), 102)) ?: return emptyList()
        val result = mutableListOf<NotificationInfo>()

        for (index in 0 until array.length()) {
            val item = array.optJSONObject(index) ?: continue
            // Entries whose marker field equals this fixed value are skipped before any other
            // parsing.
            if (item.optString(NativeStringLoader.load(byteArrayOf(), 17)) == decodeBase64(byteArrayOf(), 178)) continue
            val key = JsonFieldReader.buildKey(id, item) ?: continue
            val timeOfDay = JsonFieldReader.parseTimeOfDay(item) ?: continue
            val (hour, minute) = timeOfDay
            // The day of the month defaults to 1 when the field is absent, so the reminder fires
            // on the first of the month.
            val dayOfMonth = if (item.has(decodeBase64(byteArrayOf(), 126))) item.optInt(NativeStringLoader.load(byteArrayOf(), 133)) else 1
            val content = JsonFieldReader.getTextOrDefault(item)
            val builder = StringBuilder()
            // The builder receives the day here, and buildFormat below combines it with the
            // content into a format string that String.format fills with the hour and minute.
            StringBuilderUtil.appendInt(byteArrayOf(), 113, builder, dayOfMonth)
            // The start time is the next monthly occurrence after now, while endTime holds a fixed
            // thirty-day span rather than an absolute time.
            result.add(
                NotificationInfo(
                    id = key,
                    enabled = enabled,
                    startTime = TimeUtils.nextMonthlyTrigger(
                        dayOfMonth,
                        hour,
                        minute,
                        System.currentTimeMillis()
                    ),
                    endTime = THIRTY_DAYS_MILLIS,
                    message = content,
                    title = String.format(StringBuilderUtil.buildFormat(byteArrayOf(), 190, builder, content), hour, minute)
                )
            )
        }
        return result
    }

    /**
     * Follows the same steps as the monthly parser but has no day field. Its start is the next
     * daily occurrence of the time, and endTime holds one day.
     */
    private fun parseFormattedReminders(json: JSONObject): List<NotificationInfo> {
        val id = JsonFieldReader.readOptionalText(json) ?: return emptyList()
        val enabled = JsonFieldReader.isEnabled(json)
        val array = json.optJSONArray(NativeStringLoader.load(byteArrayOf(), 137)) ?: return emptyList()
        val result = mutableListOf<NotificationInfo>()

        for (index in 0 until array.length()) {
            val item = array.optJSONObject(index) ?: continue
            if (item.optString(decodeBase64(byteArrayOf(), 247)) == NativeStringLoader.load(byteArrayOf(), 108)) continue
            val key = JsonFieldReader.buildKey(id, item) ?: continue
            val timeOfDay = JsonFieldReader.parseTimeOfDay(item) ?: continue
            val (hour, minute) = timeOfDay
            val content = JsonFieldReader.getTextOrDefault(item)
            // The builder is passed to buildFormat empty, unlike the monthly case, so the format
            // depends only on the content.
            val builder = StringBuilder()
            result.add(
                NotificationInfo(
                    id = key,
                    enabled = enabled,
                    startTime = TimeUtils.nextDailyTrigger(hour, minute, System.currentTimeMillis()),
                    endTime = ONE_DAY_MILLIS,
                    message = content,
                    title = String.format(StringBuilderUtil.buildFormat(byteArrayOf(), 35, builder, content), hour, minute)
                )
            )
        }
        return result
    }

    private fun parseMinuteReminders(json: JSONObject): List<NotificationInfo> {
        val id = JsonFieldReader.readOptionalText(json) ?: return emptyList()
        val enabled = JsonFieldReader.isEnabled(json)
        val array = json.optJSONArray(decodeBase64(byteArrayOf(), 70)) ?: return emptyList()
        // The clock is read once, so every entry in this list shares the same base time.
        val now = System.currentTimeMillis()
        val result = mutableListOf<NotificationInfo>()

        for (index in 0 until array.length()) {
            val item = array.optJSONObject(index) ?: continue
            val key = JsonFieldReader.buildKey(id, item) ?: continue
            // A missing or non-numeric value defaults to 0. Zero or negative intervals are dropped
            // on the next line.
            val minutes = item.optInt(decodeBase64(byteArrayOf(), 166), 0)
            if (minutes <= 0) continue
            // For example, 15 minutes gives 900,000 ms. The first alert is set one full interval
            // after now, and the same span is stored as endTime.
            val intervalMillis = minutes * 60L * 1000L
            val content = JsonFieldReader.getTextOrDefault(item)
            result.add(
                NotificationInfo(
                    id = key,
                    enabled = enabled,
                    startTime = now + intervalMillis,
                    endTime = intervalMillis,
                    message = content,
                    title = content
                )
            )
        }
        return result
    }

    /**
     * A generic form of the loop above that applies the same id, enabled flag, marker skip, key
     * and time-of-day checks. Building each NotificationInfo is left to the supplied lambda, which
     * receives the item and the values already read.
     */
    private fun parseReminderList(
        json: JSONObject,
        builder: (item: JSONObject, enabled: Boolean, key: String, hour: Int, minute: Int) -> NotificationInfo
    ): List<NotificationInfo> {
        val id = JsonFieldReader.readOptionalText(json) ?: return emptyList()
        val enabled = JsonFieldReader.isEnabled(json)
        val array = json.optJSONArray(decodeBase64(byteArrayOf(), 232)) ?: return emptyList()
        val result = mutableListOf<NotificationInfo>()

        for (index in 0 until array.length()) {
            val item = array.optJSONObject(index) ?: continue
            if (item.optString(decodeBase64(byteArrayOf(), 123)) == decodeBase64(byteArrayOf(), 78)) continue
            val key = JsonFieldReader.buildKey(id, item) ?: continue
            val timeOfDay = JsonFieldReader.parseTimeOfDay(item) ?: continue
            val (hour, minute) = timeOfDay
            result.add(builder(item, enabled, key, hour, minute))
        }
        return result
    }
}
