/*
 * Provides a tagged logging facade that sends every level call to PrefixedLogger.instance under
 * this logger's own tag, with the caller's tag and the message joined by a comma. The object,
 * list, map and multiline helpers put a header and a footer line around their output and log each
 * line through info. Most aliases go through the five level methods, so overriding those changes
 * the aliases too.
 */
package app.log.base

import android.util.Log
import app.crypto.decodeBase64
import app.crypto3.JsonUtils
import com.oo.nativeutil.NativeStringLoader
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

open class Logger2() {


    /**
     * This is the Android tag for every entry. It is open so subclasses can back it differently.
     */
    open var tag: String = NativeStringLoader.decode(byteArrayOf(), 16)

    private val header = NativeStringLoader.decode(byteArrayOf(), 9)
    private val footer = decodeBase64(byteArrayOf(), 169)
    private val indent = decodeBase64(byteArrayOf(), 141)

    /**
     * Falls back to a decoded constant when the system property is absent. logMultiline splits on
     * this value.
     */
    private val lineSeparator =
        System.getProperty(decodeBase64(byteArrayOf(), 99)) ?: NativeStringLoader.decode(byteArrayOf(), 122)

    // Entries are logged under this logger's own tag; the caller's tag prefixes the message.
    open fun info(
        tag: String,
        message: String,
        throwable: Throwable? = null
    ) =
        PrefixedLogger.instance.log(Log.INFO, this.tag, "$tag,$message", throwable)


    open fun error(
        tag: String,
        message: String,
        throwable: Throwable? = null
    ) =
        PrefixedLogger.instance.log(Log.ERROR, this.tag, "$tag,$message", throwable)

    open fun verbose(
        tag: String,
        message: String,
        throwable: Throwable? = null
    ) =
        PrefixedLogger.instance.log(Log.VERBOSE, this.tag, "$tag,$message", throwable)

    open fun warn(
        tag: String,
        message: String,
        throwable: Throwable? = null
    ) =
        PrefixedLogger.instance.log(Log.WARN, this.tag, "$tag,$message", throwable)

    open fun debug(
        tag: String,
        message: String,
        throwable: Throwable? = null
    ) =
       PrefixedLogger.instance.log(Log.DEBUG, this.tag, "$tag,$message", throwable)

    /**
     * A null object logs as an empty block. Otherwise the JsonUtils.toJson2 output goes through
     * logMultiline, which pretty-prints it.
     */
    open fun logObject(tag: String, obj: Any?) {
        val json = obj?.let { JsonUtils.toJson2(it) }
        logMultiline(tag, json ?: "")
    }


    /**
     * Logs a header, a size line, one indented line per item and a footer. A null list logs its
     * size as "null" and no items.
     */
    open fun logList(tag: String, items: List<*>?) {
        info(tag, header)
        info(tag, "$indent${NativeStringLoader.decode(byteArrayOf(), 250)}${items?.size}")
        items?.forEach { info(tag, "$indent $it") }
        info(tag, footer)
    }


    /**
     * Each entry becomes one indented line, with the key and value between decoded separators. A
     * null map logs only the header, a size of "null" and the footer.
     */
    open fun logMap(tag: String, map: Map<*, *>?) {
        info(tag, header)
        info(tag, "$indent${decodeBase64(byteArrayOf(), 165)}${map?.size}")
        map?.forEach { (key, value) ->
            info(
                tag,
                "$indent${NativeStringLoader.decode(byteArrayOf(), 15)}$key${NativeStringLoader.decode(byteArrayOf(), 142)}$value"
            )
        }
        info(tag, footer)
    }


    // Pretty-prints JSON content when it parses, then logs it line by line.
    open fun logMultiline(tag: String, content: String) {
        // JSON parsing is tried only for content starting with one of two decoded prefixes. A
        // JSONException falls back to the raw text, so malformed input is still logged.
        val formatted = try {
            when {
                content.startsWith(NativeStringLoader.decode(byteArrayOf(), 134)) -> JSONObject(content).toString(4)
                content.startsWith(decodeBase64(byteArrayOf(), 80)) -> JSONArray(content).toString(4)
                else -> content
            }
        } catch (e: JSONException) {
            content
        }

        val lines = formatted.split(lineSeparator)
        info(tag, header)
        // Reports the original content length but the line count of the formatted text. For
        // example, a 20-character object pretty-printed into 3 lines logs 20 and 3.
        info(
            tag,
            "$indent${decodeBase64(byteArrayOf(), 79)}${content.length}${decodeBase64(byteArrayOf(), 115)}${lines.size}"
        )
        lines.forEach { info(tag, "$indent $it") }
        info(tag, footer)
    }

    /**
     * These overloads use this logger's tag both as the Android tag and as the message prefix.
     */
    open fun info(message: String) = info(tag, message)
    open fun warn(message: String) = warn(tag, message)
    open fun debug(message: String) = debug(tag, message)
    open fun error(message: String) = error(tag, message)
    fun log(message: String) = debug(tag, message)
    fun log(tag: String, message: String) = debug(tag, message)
    /**
     * Delegates to the given instance, so its tag becomes the Android tag.
     */
    fun log(logger: Logger2, tag: String, message: String) = logger.debug(tag, message)
    fun info(logger: Logger2, tag: String, message: String) = logger.info(tag, message)
    fun warn(logger: Logger2, tag: String, message: String) = logger.warn(tag, message)
    fun debug(logger: Logger2, tag: String, message: String) = logger.debug(tag, message)
    fun e(tag: String, message: String, throwable: Throwable? = null) = error(tag, message, throwable)
    fun v(tag: String, message: String) = verbose(tag, message)
    fun logInfo(tag: String, message: String) = info(tag, message)
    fun logI(tag: String, message: String) = info(tag, message)
    fun logE(tag: String, message: String, throwable: Throwable? = null) = error(tag, message, throwable)
    fun logWarn(tag: String, message: String) = warn(tag, message)
    fun logWarning(tag: String, message: String) = warn(tag, message)
    fun logError(message: String) = error(tag, message)
    fun logError(tag: String, message: String, throwable: Throwable? = null) = error(tag, message, throwable)
    fun logMessage(message: String) = info(tag, message)
    fun logMessage(tag: String, message: String) = info(tag, message)
    fun logCall(tag: String, message: String) = debug(tag, message)
    fun header(tag: String, message: String) = debug(tag, message)
    fun logException(throwable: Throwable?, message: String) = error(tag, message, throwable)
    /**
     * Calls Log.isLoggable directly, bypassing PrefixedLogger.
     */
    fun isLoggable(tag: String, level: Int) = Log.isLoggable(tag, level)
    /**
     * Loggers for other tags come from PrefixedLogger.instance.getRef.
     */
    fun forTag(tag: String): Logger2 = PrefixedLogger.instance.getRef(tag)
    fun withTag(tag: String): Logger2 = forTag(tag)

    /**
     * Because the companion is itself a Logger2, Logger2.info(...) logs through a shared instance.
     */
    companion object : Logger2()
}
