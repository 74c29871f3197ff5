/*
 * Writes each LogPrinter entry to the Android log unless PrefixedLogger.instance is disabled.
 */
package app.log.base

import android.util.Log
import app.crypto.decodeBase64
import o00o0oO0.o00oOo00.oO00OO0o.oo00O0o0.log.LogPrinter

class AndroidLogPrinter : LogPrinter {
    override fun log(priority: Int, tag: String, message: String, throwable: Throwable?) {
        if (!PrefixedLogger.instance.enabled) return

        if (throwable != null) {
            // With a throwable, the message, a decoded separator and the stack trace go out as one
            // entry.
            val fullMessage =
                StringBuilder(message).append(decodeBase64(byteArrayOf(), 242)).append(Log.getStackTraceString(throwable))
            Log.println(priority, tag, fullMessage.toString())
        } else {
            Log.println(priority, tag, message)
        }
    }

}
