/*
 * Loader that enqueues itself with AdQueueManager after arming a timeout, then turns incoming load
 * events into callback results. LOADED and CANCELLED go to finishLoad, which falls back to AdCache
 * when no handle is set and reports LOADED or FAILED before dispose. CLOSED and FAILED close the
 * loader and then forward the event; other events are forwarded as they are.
 */
package app.ads.loader.request

import app.feature.ads.sdk.core.config.AdConfigHolder
import app.filter.items.ResourceDescriptor
import app.filter.items.ViewSession
import ads.settings.AdSettings
import app.log.base.Logger2
import app.livedata.AdRenderer
import app.ads.nativeview.Action2 as LoadEvent
import app.ads.nativeview.NativeAdSlot
import ads.cache.AdCache
import app.ads.loader.AdQueueManager
import app.crypto.StringDecoder
import app.util.text.builder.StringBuilderUtil
import com.oo.nativeutil.NativeStringLoader

/**
 * 广告加载器：处理加载事件，并通过回调通知加载结果。
 */
class AdLoader(
    override val request: ViewSession,
    override val adDataRef: ResourceDescriptor,
    private val callback: AdRenderer<LoadEvent, String>
) : AbstractAdLoader(request, adDataRef) {

    /**
     * Built once per loader and ends with the ad's key followed by "]".
     */
    private val tag = StringDecoder.decode(byteArrayOf(), 89) + adDataRef.key + "]"

    /**
     * These three getters read session fields on every access, so they follow later changes to
     * request.
     */
    override val priority: Int
        get() = request.eventCountRef

    override val loadType: Int
        get() = request.counter

    override val timeout: Int
        get() = request.sessionState

    override fun setHandle(handle: NativeAdSlot?) {
        super.setHandle(handle)
        // The slot is paused only after the base class has logged and stored it; the cache path in
        // finishLoad passes through here too.
        handle?.setPaused(true)
    }

    override fun close() {
        super.close()
        // Leaves the queue only after dispose, then calls onAttached on the handle, if one is set.
        AdQueueManager.instance.remove(this)
        getHandle()?.onAttached()
    }

    override fun onEvent(event: LoadEvent, s: String) {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 78))
            .append(event)
        Logger2.log(AdSettings, tag, StringBuilderUtil.finishWith(byteArrayOf(), 2, builder, s))
        when (event) {
            // The callback gets finishLoad's result and message, not this event or s, so CANCELLED
            // is never passed on.
            LoadEvent.LOADED, LoadEvent.CANCELLED -> {
                finishLoad(event)
                dispose()
            }
            LoadEvent.CLOSED, LoadEvent.FAILED -> {
                // Closing first means the loader is already out of the queue when the callback
                // runs.
                close()
                callback.accept(event, s)
            }
            else -> callback.accept(event, s)
        }
    }

    override fun start() {
        // 请求未指定时间时，使用该类型的配置值
        val time = request.timestamp.takeIf { it != 0L }
            ?: AdConfigHolder.getInstance().timeoutFor(adDataRef.type)
        scheduleTimeout(time)
        AdQueueManager.instance.enqueue(this)
    }

    private fun finishLoad(event: LoadEvent) {
        var success = true
        var msg = ""

        // An existing handle counts as success without checking the cache.
        if (getHandle() == null) {
            val cached = AdCache.getInstance().load(adDataRef)
            if (cached == null) {
                // A cancelled load with nothing cached fails with an empty message; other events
                // put the ad key in the message.
                if (event != LoadEvent.CANCELLED) {
                    val builder = StringBuilder()
                        .append(NativeStringLoader.decode(byteArrayOf(), 189))
                        .append(adDataRef.key)
                    msg = StringBuilderUtil.finish(byteArrayOf(), 179, builder)
                }
                success = false
            } else {
                setHandle(cached)
            }
        }

        val builder = StringBuilder()
        StringBuilderUtil.appendWithFlag(byteArrayOf(), 235, builder, success)
        Logger2.log(AdSettings, tag, StringBuilderUtil.finishWith(byteArrayOf(), 68, builder, msg))
        // Exactly one callback is made per finishLoad call.
        if (success) {
            callback.accept(LoadEvent.LOADED, msg)
        } else {
            callback.accept(LoadEvent.FAILED, msg)
        }
    }
}
