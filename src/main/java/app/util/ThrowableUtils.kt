package app.util

import android.util.Log

/** A failure as text: its stack trace. */
object ThrowableUtils {
    fun throwableToString(throwable: Throwable): String = Log.getStackTraceString(throwable)
}
