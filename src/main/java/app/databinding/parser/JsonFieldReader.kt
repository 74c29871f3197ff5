/*
 * Helpers that read fields from one reminder JSON object on behalf of the list parsers. Each
 * function reads its own fields with no shared state. Missing, blank or out-of-range values become
 * a default or null, so a caller can drop a bad item with a single elvis.
 */
package app.databinding.parser

import app.crypto.decodeBase64
import app.notification2.TimeUtils
import com.oo.nativeutil.NativeStringLoader
import org.json.JSONObject

/**
 * 各Parser共用的JSON字段读取工具
 */
object JsonFieldReader {

    /**
     * 从JSON中提取时（0-23）和分（0-59），无效时改为解析时间文本，仍无效则返回null
     */
    fun parseTimeOfDay(json: JSONObject): Pair<Int, Int>? {
        // An absent field becomes -1, which fails the range check below and sends the lookup to
        // the time text.
        val hour = if (json.has(decodeBase64(byteArrayOf(), 177))) {
            json.optInt(decodeBase64(byteArrayOf(), 201))
        } else {
            -1
        }

        val minute = if (json.has(decodeBase64(byteArrayOf(), 212))) {
            json.optInt(decodeBase64(byteArrayOf(), 219))
        } else {
            -1
        }

        // For example, 8 and 30 are returned directly, while a -1 or a 25 makes the result depend
        // on parsing the text field.
        val resolved = if (hour in 0..23 && minute in 0..59) {
            hour to minute
        } else {
            val parsed = TimeUtils.parseTimeOfDay(json.optString(decodeBase64(byteArrayOf(), 73)))
            parsed ?: return null
            parsed
        }
        val (validHour, validMinute) = resolved
        // This re-check covers the text-parsed pair, whose range TimeUtils is not shown to
        // guarantee.
        if (validHour !in 0..23 || validMinute !in 0..59) return null
        return validHour to validMinute
    }

    /**
     * 读取启用标志，缺省为true
     */
    fun isEnabled(json: JSONObject): Boolean {
        // The value falls back to true when the field is absent or not a boolean.
        return json.optBoolean(NativeStringLoader.load(byteArrayOf(), 226), true)
    }

    /**
     * 读取可选的JSON字符串字段，空白值返回null
     */
    fun readOptionalText(json: JSONObject): String? {
        return json.optString(NativeStringLoader.load(byteArrayOf(), 231)).takeIf { it.isNotBlank() }
    }

    /**
     * 获取文本字段值，有默认值
     */
    fun getTextOrDefault(json: JSONObject, default: String = NativeStringLoader.load(byteArrayOf(), 85)): String {
        // An empty or whitespace-only value is treated the same as an absent one.
        return json.optString(decodeBase64(byteArrayOf(), 203)).takeIf { it.isNotBlank() } ?: default
    }

    /**
     * 构建通知key：前缀_文本标识（无文本标识时用数字标识）
     */
    fun buildKey(id: String, json: JSONObject): String? {
        // The text identifier wins over the number. For example, a blank text with the number 42
        // gives "abc_42" for the id "abc". Null is returned only when both are missing.
        val taskId = json.optString(decodeBase64(byteArrayOf(), 194)).takeIf { it.isNotBlank() }
        val timestamp = if (json.has(decodeBase64(byteArrayOf(), 128))) json.optLong(NativeStringLoader.load(byteArrayOf(), 216)) else null
        if (taskId == null && timestamp == null) return null
        return "${id}_${taskId ?: timestamp}"
    }
}
