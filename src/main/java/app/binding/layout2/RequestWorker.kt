/*
 * Runs one ad request for a view session and resource, and reports results through the given
 * callback. The loader's renderer passes each result to updateState, which wraps the session, the
 * result's adSize and the tag into a TaggedValue for the callback. prepare checks the loader's
 * handle, the host match and the saved flag before a request. initialize starts the loader, and
 * close closes it after the base close.
 */
package app.binding.layout2

import app.ad.model.TaggedValue
import app.ads.loader.request.AbstractAdLoader
import app.ads.loader.request.AdLoader
import app.ads.nativeview.Action2 as NativeAdView
import app.crypto.decodeBase64
import app.filter.items.ResourceDescriptor
import app.filter.items.ViewSession
import app.livedata.AdRenderer
import app.livedata.ResultCallback
import app.log.base.Logger2
import ads.settings.AdSettings
import com.oo.nativeutil.NativeStringLoader

class RequestWorker(
    private val session: ViewSession,
    private val resource: ResourceDescriptor,
    private val callback: ResultCallback<TaggedValue<ViewSession>>
) :
    LifecycleWorker(session.ownerRef) {
    /**
     * Built once at construction, with the resource key followed by a closing bracket.
     */
    private val logTag = NativeStringLoader.decodeString(byteArrayOf(), 227) + resource.key + "]"

    private val loader: AdLoader by lazy {
        AdLoader(
            request = session,
            adDataRef = resource,
            callback = object : AdRenderer<NativeAdView, String> {
                // Both arguments are force-unwrapped, so a null view or tag from the loader throws
                // a NullPointerException instead of reaching updateState.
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
        // The base close runs first and the loader second; if the loader was never used, getConfig
        // creates it here just to close it.
        super.close()
        // 开始销毁
        getConfig().close()
    }

    // 加载广告
    override fun initialize() {
        Logger2.info(
            AdSettings,
            logTag, NativeStringLoader.decodeString(byteArrayOf(), 49)
        )
        getConfig().start()
    }

    // 结果状态
    override fun updateState(nextState: NativeAdView, viewKey: String) {
        super.updateState(nextState, viewKey)
        // A result without an adSize stops here, so the callback is not called.
        val view = nextState.adSize ?: return
        callback.accept(
            TaggedValue(
                value = session,
                kind = view,
                label = viewKey
            )
        )
    }

    // 获取限制
    override fun prepare(): Boolean {
        Logger2.info(
            AdSettings,
            logTag, NativeStringLoader.decodeString(byteArrayOf(), 203)
        )
        val cache = getConfig().getHandle()
        // Without a handle, prepare returns false before any host check runs.
        if (cache == null) {
            Logger2.info(
                AdSettings,
                logTag, NativeStringLoader.decodeString(byteArrayOf(), 165)
            )
            return false
        }

        val host = handler.getHost()
        if (host == null) {
            Logger2.info(
                AdSettings, logTag,
                decodeBase64(byteArrayOf(), 199)
            )
            return false
        }

        // The host must match this worker's toString value, or prepare returns false.
        if (!host.matches(this.toString())) {
            Logger2.info(
                AdSettings,
                logTag, decodeBase64(byteArrayOf(), 63)
            )
            return false
        }

        // A saved loader throws instead of returning false, so callers get an exception rather
        // than a refusal.
        if (getConfig().isSaved()) throw Exception(decodeBase64(byteArrayOf(), 45))
        // 请求广告时限制
        return cache.canShow(session, handler, getConfig())
    }

    // 获取配置
    override fun getConfig(): AbstractAdLoader {
        // Every call returns the same lazy instance, so close, initialize and prepare all act on
        // one loader.
        return loader
    }


}
