package app.prefs.expiry

import android.os.Message
import androidx.core.util.Consumer
import app.core.util.AppScopes
import app.android.support.MessageDispatcher
import app.crypto.decodeBase64
import app.guard.checks.RetryController
import app.logging.ModuleBinderMapper2
import com.oo.nativeutil.NativeStringLoader
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

/**
 * Posts cache entries as delayed messages and runs the retry for an entry once its message
 * is delivered.
 *
 * The scheduler registers a MessageDispatcher callback to bridge from the message loop into
 * the retry engine.
 */
class MessageScheduler {

    private val scheduled = AtomicBoolean(false)
    private val messageHandler: Consumer<Message> = Consumer { message: Message ->
        handleMessage(message)
    }

    /**
     * Initializes scheduler callbacks once.
     *
     * Guarded by an atomic flag to avoid duplicate registration on concurrent startup paths.
     */
    fun start() {
        if (!scheduled.compareAndSet(false, true)) {
            return
        }

        MessageDispatcher.instance.registerCallback(messageWhat, messageHandler)
    }

    /**
     * Schedules the retry message after the entry's delay.
     *
     * Delay is computed from the cache payload's behaviorTime (in seconds) and sent through the
     * message dispatcher.
     */
    fun schedule(entry: CacheEntry) {
        ModuleBinderMapper2.Logger2.Logger2.log(decodeBase64(byteArrayOf(), 81), decodeBase64(byteArrayOf(), 117) + entry.payload.behaviorTime + NativeStringLoader.decodeString(byteArrayOf(), 217))
        val message = Message.obtain()
        message.what = messageWhat
        message.obj = entry
        val delayMs: Long = entry.payload.behaviorTime * 1000L
        MessageDispatcher.instance.postDelayed(message, delayMs)
    }

    /**
     * Routes scheduled messages to the retry engine.
     */
    private fun handleMessage(message: Message) {
        val obj = message.obj
        if (obj !is CacheEntry) {
            return
        }

        AppScopes.getIoScope().launch {
            ModuleBinderMapper2.Logger2.Logger2.log(decodeBase64(byteArrayOf(), 246), NativeStringLoader.decodeString(byteArrayOf(), 208) + obj.key + decodeBase64(byteArrayOf(), 154))
            RetryController.getInstance().execute(obj.key, obj.payload, obj.headers)
            ModuleBinderMapper2.Logger2.Logger2.log(decodeBase64(byteArrayOf(), 171), decodeBase64(byteArrayOf(), 90) + obj.key + decodeBase64(byteArrayOf(), 179))
        }
    }

    companion object {
        private val logTag = decodeBase64(byteArrayOf(), 189)
        private const val messageWhat = 900

        fun get(): MessageScheduler {
            return InstanceHolder.instance
        }

        @JvmStatic
        fun getInstance(): MessageScheduler {
            return get()
        }
    }

    private object InstanceHolder {
        val instance = MessageScheduler()
    }
}
