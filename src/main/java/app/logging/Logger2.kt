/*
 * Nests a LogWriter whose write and logError forward their arguments unchanged to LogUtil.d and
 * LogUtil.e.
 */
package app.logging

import app.assetloader.LogUtil

object Logger2 {
    object LogWriter {
        fun write(tag: String?, msg: String?) = LogUtil.d(tag, msg)

        fun logError(tag: String?, msg: String?, t: Throwable?) = LogUtil.e(tag, msg, t)
    }
}
