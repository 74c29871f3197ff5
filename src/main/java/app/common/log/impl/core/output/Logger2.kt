/*
 * Thin wrappers over android.util.Log that write debug, verbose and error lines under the fixed
 * tag Logger2 unless a tag is passed.
 */
package app.common.log.impl.core.output

import android.util.Log

object Logger2 {
    private const val TAG = "Logger2"

    @JvmStatic
    fun log(msg: String?) {
        // A null msg is logged as the text "null".
        Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun logDebug(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun logVerbose(tag: String?, msg: String?) {
        Log.v(tag, msg.toString())
    }

    @JvmStatic
    fun logException(t: Throwable?, msg: String) {
        Log.e(TAG, msg, t)
    }
}
