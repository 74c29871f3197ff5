package app.binding.layout2

import app.ad.model.TaggedValue
import app.ads.loader.request.AbstractAdLoader
import app.ads.loader.request.AdLoader
import ad.nativetemplate.view.NativeAdView
import app.crypto.decodeBase64
import app.filter.items.ResourceDescriptor
import app.filter.items.ViewSession
import app.ads.render.view.AdRenderer
import app.livedata.ResultCallback
import app.log.base.Logger2
import ads.settings.AdSettings
import com.oo.nativeutil.NativeStringLoader

class RequestWorker(
    private val session: ViewSession,
    private val resource: ResourceDescriptor,
    private val callback: ResultCallback<TaggedValue<ViewSession>>
) :
    LifecycleWorker(session.getSlotId()) {
    private val logTag = NativeStringLoader.decodeString(byteArrayOf(), 227) + resource.getKey() + "]"

    private val loader: AdLoader by lazy {
        AdLoader(
            input = session,
            type = resource,
            callback = object : AdRenderer<NativeAdView, String> {
                override fun accept(viewKey: NativeAdView?, tag: String?) {
                    updateState(
                        nextState = viewKey!!,
                        viewKey = tag!!
                    )
                }
            }
        )
    }

    // 释放资源
    override fun close() {
        super.close()
        // 开始销毁
        getConfig().close()
    }

    // 加载广告
    override fun initialize() {
        Logger2.info(
            AdSettings.TAG,
            logTag, NativeStringLoader.decodeString(byteArrayOf(), 49)
        )
        getConfig().start()
    }

    // 结果状态
    override fun updateState(nextState: NativeAdView, viewKey: String) {
        super.updateState(nextState, viewKey)
        val view = nextState.getSize() ?: return
        callback.accept(
            TaggedValue(
                input = session,
                viewKey = view,
                state = viewKey
            )
        )
    }

    // 获取限制
    override fun prepare(): Boolean {
        Logger2.info(
            AdSettings.TAG,
            logTag, NativeStringLoader.decodeString(byteArrayOf(), 203)
        )
        val cache = getConfig().getHandle()
        if (cache == null) {
            Logger2.info(
                AdSettings.TAG,
                logTag, NativeStringLoader.decodeString(byteArrayOf(), 165)
            )
            return false
        }

        val handler = getHandler().getAdView()
        if (handler == null) {
            Logger2.info(
                AdSettings.TAG, logTag,
                decodeBase64(byteArrayOf(), 199)
            )
            return false
        }

        if (!handler.accepts(this.toString())) {
            Logger2.info(
                AdSettings.TAG,
                logTag, decodeBase64(byteArrayOf(), 63)
            )
            return false
        }

        if (getConfig().isSaved()) throw Exception(decodeBase64(byteArrayOf(), 45))
        // 请求广告时限制
        return cache.canShow(session, getHandler(), getConfig())
    }

    // 获取配置
    override fun getConfig(): AbstractAdLoader {
        return loader
    }


}
