package ads.cache

import app.ads.loader.AdQueueManager
import app.ads.loader.request.AbstractAdLoader
import app.feature.ads.sdk.core.config.AdConfigHolder
import app.ads.nativeview.Action2
import ads.settings.AdSettings
import app.ad.model.TaggedValue
import app.crypto.decodeBase64
import app.filter.items.ResourceDescriptor
import app.filter.items.ViewSession
import app.livedata.ResultCallback
import app.log.base.Logger2
import app.util.text.builder.StringBuilderUtil
import com.oo.nativeutil.NativeStringLoader

class AdTask(
    override val request: ViewSession,
    override val adDataRef: ResourceDescriptor,
    private val listener: ResultCallback<TaggedValue<ViewSession>>? = null // Listener for events
) : AbstractAdLoader(request, adDataRef) {

    private val tag = NativeStringLoader.decodeString(byteArrayOf(), 215) + adDataRef.key + "]"
    override val loadType: Int
        get() = request.counter
    override val timeout: Int
        get() = request.eventCountRef
    override val priority: Int
        get() = Int.MIN_VALUE

    private fun startAndNotify() {
        var message = ""
        var success = true
        if (handle == null) {
            val data = AdCache.getInstance().load(adDataRef)
            if (data == null) {
                success = false
                message = decodeBase64(byteArrayOf(), 196) + adDataRef.key + "]"
            } else {
                setHandle(data)
            }
        }
        val builder = StringBuilder()
        StringBuilderUtil.appendDecoded(byteArrayOf(), 105, builder, success)
        Logger2.log(AdSettings, tag, StringBuilderUtil.appendDecodedToString(byteArrayOf(), 107, builder, message))

        (if (success) Action2.LOADED else Action2.FAILED).adSize?.let {
            listener?.accept(TaggedValue(request, it, message))
        }
    }

    override fun close() {
        super.close()
    }

    // Event handler for Action changes
    override fun onEvent(action: Action2, message: String) {
        when (action) {
            Action2.CLICKED, Action2.IMPRESSION, Action2.FAILED, Action2.DEAD -> close()
            Action2.STARTED -> {
                startAndNotify()
                finish()
                return
            }
            else -> {}
        }

        action.adSize?.let {
            listener?.accept(TaggedValue(request, it, message))
        }
    }

    override fun start() {
        val timeMillis = request.timestamp.let { if (it == 0L) AdConfigHolder.getInstance().timeoutFor(adDataRef.type) else it }
        scheduleTimeout(timeMillis)
        AdQueueManager.instance.prioritize(this)
    }
}
