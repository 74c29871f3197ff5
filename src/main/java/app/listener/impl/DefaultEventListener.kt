/*
 * Implements every abstract EventListener callback by writing one log line through Logger2.log,
 * without reading the ViewSession it receives. Each line's two arguments are produced at run time,
 * by decodeBase64 or NativeStringLoader.decodeString, from a byte array and a number, and the pair
 * differs from one callback to the next. The class is open and its methods are overrides, so a
 * subclass can replace single callbacks and keep the logging of the rest; the hooks with default
 * bodies are not overridden here and stay empty.
 */
package app.listener.impl

import app.log.base.Logger2
import app.crypto.decodeBase64
import app.filter.items.ViewSession
import com.oo.nativeutil.NativeStringLoader

open class DefaultEventListener : EventListener {
    companion object {
        /**
         * Computed once, when the companion object is first initialised, by the same kind of
         * decoding as the log arguments.
         */
        private val TAG = decodeBase64(byteArrayOf(), 228)
    }

    override fun onStart(viewSession: ViewSession) {
        // Tag and message may come from different decoders; both take a byte array and a number
        // and give the values passed to the log.
        Logger2.log(NativeStringLoader.decodeString(byteArrayOf(), 57), decodeBase64(byteArrayOf(), 89))
    }

    override fun onStop(viewSession: ViewSession) {
        Logger2.log(decodeBase64(byteArrayOf(), 189), decodeBase64(byteArrayOf(), 31))
    }

    override fun onPause(viewSession: ViewSession) {
        Logger2.log(NativeStringLoader.decodeString(byteArrayOf(), 137), NativeStringLoader.decodeString(byteArrayOf(), 238))
    }

    override fun onResume(viewSession: ViewSession) {
        Logger2.log(NativeStringLoader.decodeString(byteArrayOf(), 28), decodeBase64(byteArrayOf(), 26))
    }

    override fun onCreate(viewSession: ViewSession) {
        Logger2.log(decodeBase64(byteArrayOf(), 67), decodeBase64(byteArrayOf(), 166))
    }

    override fun onDestroy(viewSession: ViewSession) {
        Logger2.log(NativeStringLoader.decodeString(byteArrayOf(), 181), NativeStringLoader.decodeString(byteArrayOf(), 9))
    }

    override fun onClick(viewSession: ViewSession) {
        Logger2.log(decodeBase64(byteArrayOf(), 250), decodeBase64(byteArrayOf(), 206))
    }

    override fun onLongClick(viewSession: ViewSession) {
        Logger2.log(decodeBase64(byteArrayOf(), 241), decodeBase64(byteArrayOf(), 57))
    }

    override fun onTouch(viewSession: ViewSession) {
        Logger2.log(decodeBase64(byteArrayOf(), 203), decodeBase64(byteArrayOf(), 236))
    }

    override fun onKey(viewSession: ViewSession) {
        Logger2.log(NativeStringLoader.decodeString(byteArrayOf(), 109), NativeStringLoader.decodeString(byteArrayOf(), 215))
    }

    override fun onScroll(viewSession: ViewSession) {
        Logger2.log(decodeBase64(byteArrayOf(), 16), decodeBase64(byteArrayOf(), 236))
    }

    override fun onFocus(viewSession: ViewSession) {
        Logger2.log(NativeStringLoader.decodeString(byteArrayOf(), 126), NativeStringLoader.decodeString(byteArrayOf(), 45))
    }

    override fun onLoad(viewSession: ViewSession) {
        Logger2.log(NativeStringLoader.decodeString(byteArrayOf(), 102), decodeBase64(byteArrayOf(), 112))
    }

    override fun onError(viewSession: ViewSession) {
        Logger2.log(decodeBase64(byteArrayOf(), 71), decodeBase64(byteArrayOf(), 254))
    }
}
