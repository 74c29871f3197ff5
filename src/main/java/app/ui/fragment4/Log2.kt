/*
 * Forwards log messages to the logger at debug, info, warn or error level. Each method returns at
 * once unless AppHolder.loggingEnabled is set. logDebug and logError take the tag from the caller,
 * while the other methods supply their own tag.
 */
package app.ui.fragment4

import app.crypto.decodeBase64
import app.assetloader.LogUtil as Logger2
import com.oo.nativeutil.NativeStringLoader

object Log2 {
    /**
     * Runs once, on first use of the object; the decoded value is discarded.
     */
    init {
        decodeBase64(byteArrayOf(), 140)
    }

    @JvmStatic
    fun logDebug(tag: String, message: String) {
        if (!AppHolder.loggingEnabled) return
        Logger2.debug(tag, message)
    }

    @JvmStatic
    fun logInfo(message: String) {
        if (!AppHolder.loggingEnabled) return
        Logger2.info(NativeStringLoader.decode(byteArrayOf(), 216), message)
    }

    @JvmStatic
    fun logVerbose(message: String) {
        if (!AppHolder.loggingEnabled) return
        Logger2.debug(NativeStringLoader.decode(byteArrayOf(), 25), message)
    }
    /**
     * Logs at info level under the caller's tag.
     */
    @JvmStatic
    fun logError(extra: String, message: String) {
        if (!AppHolder.loggingEnabled) return
        Logger2.info(extra, message)
    }
    @JvmStatic
    fun logWarning(message: String) {
        if (!AppHolder.loggingEnabled) return
        Logger2.warn(decodeBase64(byteArrayOf(), 160), message)
    }
    /**
     * Uses the same level and tag as logVerbose.
     */
    @JvmStatic
    fun debug(message: String) {
        if (!AppHolder.loggingEnabled) return
        Logger2.debug(NativeStringLoader.decode(byteArrayOf(), 25), message)
    }
    /**
     * Logs at error level under the same tag as logWarning.
     */
    @JvmStatic
    fun error(message: String) {
        if (!AppHolder.loggingEnabled) return
        Logger2.error(decodeBase64(byteArrayOf(), 160), message)
    }
}
