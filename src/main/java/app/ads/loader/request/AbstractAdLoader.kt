/*
 * Base for ad loaders that holds one native slot handle for a session and sends load events
 * through the inherited sender under the ad's key. Subclasses supply start, priority, load type
 * and timeout. setHandle logs the slot id, stores the slot, then fills error info from the slot's
 * config into the session. close only calls dispose.
 */
package app.ads.loader.request

import app.filter.items.ResourceDescriptor
import app.filter.items.ViewSession
import ads.settings.AdSettings
import app.log.base.Logger2
import app.ads.nativeview.Action2 as LoadEvent
import app.ads.nativeview.NativeAdSlot
import app.ads.core.view.action.dispatch.AdError2 as MessageSender
import app.sync.task.ViewUtils
import app.crypto.StringDecoder
import com.oo.nativeutil.NativeStringLoader

abstract class AbstractAdLoader(
    open val request: ViewSession,
    open val adDataRef: ResourceDescriptor
) : MessageSender(adDataRef.key), AdLoadable {

    companion object {
        @JvmField
        val TAG2: String = StringDecoder.decode(byteArrayOf(), 95)
    }

    override fun getAdData(): ResourceDescriptor = adDataRef

    /**
     * Null until setHandle is called; getHandle returns it unchanged.
     */
    private var handleValue: NativeAdSlot? = null

    override fun getHandle(): NativeAdSlot? = handleValue

    override fun close() {
        dispose()
    }

    override fun setHandle(handle: NativeAdSlot?) {
        Logger2.log(
            AdSettings,
            StringDecoder.decode(byteArrayOf(), 166),
            StringBuilder()
                .append(NativeStringLoader.decode(byteArrayOf(), 206))
                .append(handle?.slotId)
                .toString()
        )
        handleValue = handle
        // Runs after the field is set and is skipped for null, so clearing the handle leaves the
        // session untouched.
        handle?.let { ViewUtils.fillErrorInfo(it.config, request) }
    }

    override fun dispatch(event: LoadEvent, s: String) {
        // Forwards both arguments unchanged to postEvent.
        postEvent(event, s)
    }

    abstract override fun start()

    abstract val priority: Int

    abstract val loadType: Int

    abstract val timeout: Int
}
