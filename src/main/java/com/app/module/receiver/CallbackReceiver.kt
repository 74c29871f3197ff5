/*
 * Takes a category string from an incoming broadcast, passes it once to a callback kept in the
 * companion object, then reports an event with the category and two fixed entries. The callback is
 * shared static state and is cleared after its first use.
 */
package com.app.module.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.oo.nativeutil.NativeStringLoader
import app.crypto.decodeBase64
import app.base.common.core.util.log.Logger
import app.core.ads.tools.EventReporter

class CallbackReceiver : BroadcastReceiver() {

    private val logger: Logger.LogWriter
        get() = Logger.getWriter(NativeStringLoader.decodeString(byteArrayOf(), 66))

    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast without this extra returns here, so both the callback and the event report
        // are skipped.
        val category = intent.getStringExtra(NativeStringLoader.decodeString(byteArrayOf(), 235)) ?: return

        // The registered callback is used once, then cleared
        callback?.invoke(category)
        callback = null

        val params = mapOf(
            decodeBase64(byteArrayOf(), 69)
                    to category,
            NativeStringLoader.decodeString(byteArrayOf(), 33) to
                    NativeStringLoader.decodeString(byteArrayOf(), 116),
            NativeStringLoader.decodeString(byteArrayOf(), 139) to
                    decodeBase64(byteArrayOf(), 223)
        )
        EventReporter.reportEvent(
            NativeStringLoader.decodeString(byteArrayOf(), 160),
            params
        )
    }

    companion object {
        /**
         * Set from outside this class; when it is null, onReceive skips the call but still reports
         * the event.
         */
        var callback: ((String) -> Unit)? = null

        @JvmField
        val EVENT_NAME: String = NativeStringLoader.decodeString(byteArrayOf(), 207)

        @JvmField
        val EXTRA_KEY: String = NativeStringLoader.decodeString(byteArrayOf(), 120)
    }
}
