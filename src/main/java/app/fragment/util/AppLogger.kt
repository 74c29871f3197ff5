/*
 * One shared log writer, created once from a decoded name, receives every message, and each level
 * method joins the tag and message with a space before passing them to the writer's matching
 * level.
 */
package app.fragment.util

import com.oo.nativeutil.NativeStringLoader
import app.logging.core.api.output.factory.LogFactory

object AppLogger {
    private val writer: LogFactory.LogWriter =
        LogFactory.createWriter(NativeStringLoader.decodeString(byteArrayOf(), 220))

    fun logDebug(
        tag: String,
        message: String,
    ) {
        writer.debug("$tag $message")
    }

    fun logInfo(
        tag: String,
        message: String,
    ) {
        writer.info("$tag $message")
    }

    fun logWarning(
        tag: String,
        message: String,
    ) {
        writer.warning("$tag $message")
    }

    fun logError(
        tag: String,
        message: String,
    ) {
        writer.error("$tag $message")
    }

    /**
     * Gives callers the same shared writer, so they can log without the tag prefix.
     */
    fun getWriter(): LogFactory.LogWriter = writer
}
