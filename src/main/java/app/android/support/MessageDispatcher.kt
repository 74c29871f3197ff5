/*
 * Runs id-keyed callbacks on one background handler thread. Callers register a consumer for a
 * message id, then post messages, and the handler routes each message by its what field to that
 * consumer. All sends and cancellations go through the single handler, and postCallbackDelayed
 * builds a self-rescheduling loop on the same id.
 */
package app.android.support

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import androidx.core.util.Consumer
import com.oo.nativeutil.NativeStringLoader

object MessageDispatcher {

    private val handlers = HashMap<Int, Consumer<Message>>()

    private val handlerThreadLazy = lazy {
        HandlerThread(
            NativeStringLoader.decodeString(
                byteArrayOf(),
                109
            )
        )
            .apply {
                start()
            }
    }

    private val handlerThread by handlerThreadLazy

    /**
     * Creating this handler at object init forces the lazy thread to start. A message whose id has
     * no consumer is simply ignored, and returning false also lets the default handleMessage run.
     */
    private val handler = Handler(handlerThread.looper) { message ->
        handlers[message.what]?.accept(message)

        false
    }

    fun registerCallback(
        id: Int,
        handler: Consumer<Message>,
    ) {
        handlers[id] = handler
    }

    fun postDelayed(
        msg: Message,
        delayMillis: Long,
    ) {
        handler.sendMessageDelayed(
            msg,
            delayMillis
        )
    }

    fun sendMessage(msg: Message) {
        handler.sendMessage(msg)
    }

    fun sendObject(
        id: Int,
        obj: Any,
    ) {
        handler.obtainMessage(
            id,
            obj
        ).sendToTarget()
    }

    fun sendEmptyDelayed(
        id: Int,
        delayMillis: Long,
    ) {
        handler.sendEmptyMessageDelayed(
            id,
            delayMillis
        )
    }

    fun sendEmpty(id: Int) {
        handler.sendEmptyMessage(id)
    }

    fun cancelMessages(id: Int) {
        if (handler.hasMessages(id)) {
            handler.removeMessages(id)
        }
    }

    /**
     * Stops a postCallbackDelayed loop: pending messages are dropped and the consumer is removed,
     * so nothing reschedules.
     */
    fun cancelCallback(id: Int) {
        handler.removeMessages(id)
        handlers.remove(id)
    }

    // Runs the callback repeatedly: each run schedules the next one after delayMillis.
    fun postCallbackDelayed(
        id: Int,
        delayMillis: Long,
        callback: Consumer<Boolean>,
    ) {
        // The callback always receives true; with delayMillis 500 it fires at about 500, 1000 and
        // 1500 ms until cancelCallback(id).
        fun run(msg: Message) {
            callback.accept(true)

            sendEmptyDelayed(
                id,
                delayMillis
            )
        }

        registerCallback(
            id
        ) { msg ->
            run(
                msg
            )
        }

        sendEmptyDelayed(
            id,
            delayMillis
        )
    }
}
