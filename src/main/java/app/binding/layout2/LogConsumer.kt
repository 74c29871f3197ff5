package app.binding.layout2

import ads.settings.AdSettings
import app.ad.model.TaggedValue
import app.filter.items.ViewSession
import app.livedata.ResultCallback
import app.log.base.Logger2
import com.oo.nativeutil.NativeStringLoader

/**
 * Logs the outcome of a load that was started without a caller-supplied callback.
 */
object LogConsumer : ResultCallback<TaggedValue<ViewSession>> {
    override fun accept(result: TaggedValue<ViewSession>) {
        Logger2.info(AdSettings, NativeStringLoader.decodeString(byteArrayOf(), 254), NativeStringLoader.decodeString(byteArrayOf(), 176) + result)
    }
}
