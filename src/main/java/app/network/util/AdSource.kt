package app.network.util

import android.os.HandlerThread
import com.oo.nativeutil.NativeStringLoader

object AdSource {
    private val thread: HandlerThread by lazy {
        HandlerThread(NativeStringLoader.load(byteArrayOf(), 143)).also { it.start() }
    }

    val backgroundThread: HandlerThread get() = thread
}
