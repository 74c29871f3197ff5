/*
 * Writes to logcat through android.util.Log: d, i, w and e do the writing and most other names
 * forward to them, some with a null tag. @JvmStatic lets Java call every method as a static.
 * Messages pass through orEmpty, so a null message logs as an empty string.
 */
package app.assetloader

import android.util.Log

/** Log helpers that the ad, pay and utility code writes to logcat through. */
object LogUtil {

    @JvmStatic
    fun logDebugMessage(tag: String?, msg: String?) = d(tag, msg)

    @JvmStatic
    fun logDebugWithStack(tag: String?, msg: String?) {
        // The new Throwable is never thrown; Log uses it only to print the calling stack with the
        // message.
        Log.d(tag, msg, Throwable())
    }

    @JvmStatic
    fun logDebug(tag: String?, msg: String?) = d(tag, msg)

    @JvmStatic
    fun logDebugThrowable(tag: String?, msg: String?, t: Throwable?) {
        Log.d(tag, msg, t)
    }

    @JvmStatic
    fun debug(tag: String?, msg: String?) = d(tag, msg)

    @JvmStatic
    fun d(tag: String?, msg: String?) {
        Log.d(tag, msg.orEmpty())
    }

    @JvmStatic
    fun i(tag: String?, msg: String?) {
        Log.i(tag, msg.orEmpty())
    }

    @JvmStatic
    fun info(tag: String?, msg: String?) = i(tag, msg)

    @JvmStatic
    @JvmOverloads
    fun logInfo(tag: String?, msg: String? = null) = i(tag, msg)

    @JvmStatic
    fun log(tag: String?, msg: String?) = i(tag, msg)

    @JvmStatic
    fun w(tag: String?, msg: String?) {
        Log.w(tag, msg.orEmpty())
    }

    @JvmStatic
    fun warn(tag: String?, msg: String?) = w(tag, msg)

    @JvmStatic
    fun logWarning(tag: String?, msg: String?) = w(tag, msg)

    /**
     * Logs with a null tag, as logError(msg), logError(t, msg), logException, logLine and
     * logStatus also do.
     */
    @JvmStatic
    fun logWarn(msg: String?) = w(null, msg)

    @JvmStatic
    @JvmOverloads
    fun e(tag: String?, msg: String?, t: Throwable? = null) {
        Log.e(tag, msg.orEmpty(), t)
    }

    @JvmStatic
    @JvmOverloads
    fun error(tag: String?, msg: String?, t: Throwable? = null) = e(tag, msg, t)

    @JvmStatic
    fun logError(tag: String?, msg: String?) = e(tag, msg)

    @JvmStatic
    fun logErrorMessage(tag: String?, msg: String?) = e(tag, msg)

    @JvmStatic
    fun logError(t: Throwable?, msg: String?) = e(null, msg, t)

    @JvmStatic
    fun logError(msg: String?) = e(null, msg)

    @JvmStatic
    fun logException(t: Throwable?, msg: String?) = e(null, msg, t)

    @JvmStatic
    fun logLine(msg: String?) = i(null, msg)

    @JvmStatic
    fun logStatus(msg: String?) = i(null, msg)
}
