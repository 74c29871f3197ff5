package app.log.base

import android.util.Log
import app.crypto.decodeBase64

class AndroidLogPrinter : LogPrinter {
    override fun println(priority: Int, tag: String, message: String, throwable: Throwable?) {
        if (!PrefixedLogger.instance.isEnabled()) return

        if (throwable != null) {
            val fullMessage =
                StringBuilder(message).append(decodeBase64(byteArrayOf(), 242)).append(Log.getStackTraceString(throwable))
            Log.println(priority, tag, fullMessage.toString())
        } else {
            Log.println(priority, tag, message)
        }
    }

}
