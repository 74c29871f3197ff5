package app.lifecycle.tracker

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.crypto.StringDecoder
import app.sdk.core.ads.manager.render.AdProvider
import app.filter.items.ViewSession
import app.sdk.core.ads.manager.view.AdView
import app.listener.impl.EventListener
import app.listener.impl.TrackerListener
import app.base.common.core.util.log.Logger
import com.oo.nativeutil.NativeStringLoader

internal class TrackerImpl : TrackerListener {

    companion object {
        private val TAG = StringDecoder.decodeBase64(
            byteArrayOf(),
            29
        )
    }

    override fun shouldTrack(url: String): Boolean {
        Logger.log(
            NativeStringLoader.decodeString(byteArrayOf(), 254),
            NativeStringLoader.decodeString(byteArrayOf(), 72) + url
        )

        return true
    }

    override fun onStart(
        ownerId: LifecycleOwner,
        triggerTag: String,
        fetchMode: AdView,
        triggerInfo: AdProvider?,
        alarmCallback: EventListener
    ) {
        Logger.log(
            StringDecoder.decodeBase64(
                byteArrayOf(),
                201
            ),
            NativeStringLoader.decodeString(byteArrayOf(), 24) + triggerTag
        )

        alarmCallback.onEventCount(
            ViewSession(
                triggerTag
            )
        )
        alarmCallback.onParams(
            ViewSession(
                triggerTag
            )
        )
    }

    override fun onStop(
        ownerId: LifecycleOwner,
        triggerTag: String,
        networkConfig: AdView,
        alarmCallback: EventListener
    ) {
        Logger.log(
            StringDecoder.decodeBase64(
                byteArrayOf(),
                155
            ),
            StringDecoder.decodeBase64(
                byteArrayOf(),
                19
            ) + triggerTag
        )

        alarmCallback.onEventCount(
            ViewSession(
                triggerTag
            )
        )
        alarmCallback.onParams(
            ViewSession(
                triggerTag
            )
        )
    }

    override fun onPause(
        ownerId: LifecycleOwner,
        triggerTag: String,
        alarmCallback: EventListener
    ) {
        Logger.log(
            StringDecoder.decodeBase64(
                byteArrayOf(),
                191
            ),
            NativeStringLoader.decodeString(byteArrayOf(), 230) + triggerTag
        )
        alarmCallback.onSessionId(ViewSession(triggerTag))
        alarmCallback.onOwner(ViewSession(triggerTag))
        alarmCallback.onTitle(ViewSession(triggerTag))

        alarmCallback.onSessionPaused(
            ViewSession(
                triggerTag
            )
        )
    }

    override fun onResume(
        ownerId: LifecycleOwner,
        triggerTag: String,
        alarmCallback: EventListener
    ) {
        Logger.log(
            StringDecoder.decodeBase64(
                byteArrayOf(),
                232
            ),
            NativeStringLoader.decodeString(byteArrayOf(), 250) + triggerTag
        )
        alarmCallback.onEventCount(ViewSession(triggerTag))
        alarmCallback.onParams(ViewSession(triggerTag))
        alarmCallback.onTimestamp(ViewSession(triggerTag))
        alarmCallback.onCounter(ViewSession(triggerTag))
        alarmCallback.onResumeSession(
            ViewSession(
                triggerTag
            )
        )

        alarmCallback.onSessionChanged(
            ViewSession(
                triggerTag
            )
        )
    }

    override fun initialize(context: Context, vararg items: String) {
        Logger.log(
            StringDecoder.decodeBase64(
                byteArrayOf(),
                182
            ),
            StringDecoder.decodeBase64(
                byteArrayOf(),
                232
            ) + items
        )
    }

}
