package app.log.base

import android.util.Log
import app.crypto.decodeBase64
import app.crypto3.JsonUtils
import com.oo.nativeutil.NativeStringLoader
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

open class Logger2() {


    open var tag: String = NativeStringLoader.decode(byteArrayOf(), 16)

    private val header = NativeStringLoader.decode(byteArrayOf(), 9)
    private val footer = decodeBase64(byteArrayOf(), 169)
    private val indent = decodeBase64(byteArrayOf(), 141)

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

    open fun logObject(tag: String, obj: Any?) {
        val json = obj?.let { JsonUtils.toJson2(it) }
        logMultiline(tag, json ?: "")
    }


    open fun logList(tag: String, items: List<*>?) {
        info(tag, header)
        info(tag, "$indent${NativeStringLoader.decode(byteArrayOf(), 250)}${items?.size}")
        items?.forEach { info(tag, "$indent $it") }
        info(tag, footer)
    }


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
        info(
            tag,
            "$indent${decodeBase64(byteArrayOf(), 79)}${content.length}${decodeBase64(byteArrayOf(), 115)}${lines.size}"
        )
        lines.forEach { info(tag, "$indent $it") }
        info(tag, footer)
    }

    companion object : Logger2()
}
