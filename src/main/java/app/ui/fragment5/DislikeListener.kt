package app.ui.fragment5

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.base.common.AppContextHolder
import app.errors.ErrorMessages as UpdatePrefs
import app.log.base.Logger2
import app.util.text.builder.StringBuilderUtil
import app.config.ad.AdConfig
import app.config.ad.AdInfoWrapper
import app.config.ad.AdProvider.SdkInfo
import app.crypto.decodeBase64
import app.databinding.layout2.AppConstants
import app.databinding.layout2.CacheFlagManager
import app.names.resolve.ConfigReader
import app.router.Router
import app.ui.fragment5.FragmentProvider.FragmentConfig
import app.ui.request.RequestModel.RequestRoute
import com.oo.nativeutil.NativeStringLoader
import io.reactivex.rxjava3.core.Observable

/**
 * 按配置加载广告 Fragment
 */
class DislikeListener(
        private val config: SdkInfo?,
        val owner2: LifecycleOwner,
        val reuse: Boolean,
        val ordered: Boolean,
        val flag: Boolean = false,
        val sharedFlag: Boolean = false
) {

    private fun createFragment(adConfig: AdConfig, z: Boolean): Observable<Fragment>
    {
        var fragment :Fragment? =  null
        try {
            val factory = FragmentProvider.fragmentFactory
            if (factory != null)
            {
                val boolInt = if (ordered) 0 else 1
                fragment = factory.apply(boolInt,FragmentConfig(adConfig,z,flag).also {
                    it.isHandled = sharedFlag
                })
            }
        }catch (e:Exception){}

        return if (fragment != null) Observable.just(fragment)
        else     Observable.error(IllegalStateException(decodeBase64(byteArrayOf(), 121)  + ordered))
    }


    /**
     * 加载广告 Fragment。
     *
     * 先校验配置与运行环境，任一校验失败时返回错误；
     * 再按配置中心的广告配置选择加载方式，无可用配置时尝试备用配置。
     */
    fun load(): Observable<Fragment> {

        // 1. 验证基础配置
        config?.let {
            if (it.type.isNullOrEmpty() && it.type != decodeBase64(byteArrayOf(), 61)) {
                Logger2.log(decodeBase64(byteArrayOf(), 21) + it.type+ "]")
                return Observable.error(IllegalStateException(UpdatePrefs.errorMessage()))
            }
        }

        // 2. 验证环境合法性
        val contextCurrent = AppContextHolder.getApplication()
        if (AppConstants.isSupported(contextCurrent)) {
            AppConstants.setLogLevel(13)
            Logger2.log(NativeStringLoader.decodeString(byteArrayOf(), 63) + UpdatePrefs.unsupportedMessage())
            return Observable.error(IllegalStateException(UpdatePrefs.errorMessage()))
        }

        if (AppConstants.isEnabled()) {
            AppConstants.setRetry(13)
            Logger2.log(NativeStringLoader.decodeString(byteArrayOf(), 66) + UpdatePrefs.disabledMessage())
            return Observable.error(IllegalStateException(UpdatePrefs.errorMessage()))
        }

        if (AppConstants.isTestMode()) {
            AppConstants.setTimeout(13)
            Logger2.log(decodeBase64(byteArrayOf(), 159) + UpdatePrefs.testModeMessage())
            return Observable.error(IllegalStateException(UpdatePrefs.errorMessage()))
        }

        // 3. 获取 config 配置
        val checkedAdInfo = observe()

        // 4. 根据 SDK 类型加载广告
        checkedAdInfo?.sdkType?.let { type ->
            if (type.isNotEmpty()) {
                return when {
                    // C类型 SDK：使用特定加载方式
                    checkedAdInfo.isSdkTypeC -> {
                        Builder(owner = owner2, adInfo = AdInfoWrapper(checkedAdInfo), applyResult = reuse).observe()

                    }
                    checkedAdInfo.isTtSdk -> {
                        createFragment(checkedAdInfo, reuse)
                    }
                    else -> {
                        // 常规 SDK：使用标准加载方式
                        createFragment(checkedAdInfo, reuse)
                    }
                }

            }
        }

        // 5. 检查备用 config
        config?.let {
            if (!it.value.isNullOrEmpty() || it.type == decodeBase64(byteArrayOf(), 153)) {
                Logger2.info(decodeBase64(byteArrayOf(), 150))
                val temporaryConfig = AdConfig().apply {
                    sdkType = decodeBase64(byteArrayOf(), 95)
                }
                return createFragment(temporaryConfig, reuse)
            }
        }

        // 6. 无可用配置，返回错误
        return Observable.error(IllegalStateException(StringBuilderUtil.appendBracket(StringBuilder().append(NativeStringLoader.decodeString(byteArrayOf(), 55)), checkedAdInfo?.sdkType, ']')))
    }

    /**
     * 从配置中心读取当前的广告配置，无配置时返回 null
     */
    fun observe(): AdConfig? {
        return ConfigReader.getConfigEntry()?.adConfig
    }

    class Builder(
            val owner: LifecycleOwner,
            private val adInfo: AdInfoWrapper,
            private val applyResult: Boolean
    ) {
        companion object {

            /**
             * 通过路由对象转换加载得到的 Fragment
             */
            private fun applyFragment(route: RequestRoute, value: Fragment): Fragment {
                return route.transform(value)
            }

        }

        /**
         * 通过路由获取请求对象，按广告信息发起请求并返回 Fragment 流；
         * applyResult 为 true 时对结果做转换。
         */
        fun observe(): Observable<Fragment> {
            Logger2.forTag(NativeStringLoader.decodeString(byteArrayOf(), 141)).logMessage(NativeStringLoader.decodeString(byteArrayOf(), 206) + adInfo)
            val router = Router.routerInitialized()
            val requestRoute = router.build(NativeStringLoader.decodeString(byteArrayOf(), 134)).navigation() as? RequestRoute
                    ?: return Observable.error(IllegalStateException(NativeStringLoader.decodeString(byteArrayOf(), 104)))
            requestRoute.setup(
                    AppContextHolder.getApplication(), adInfo.appId, adInfo.code, adInfo.appKey, CacheFlagManager.isActive
            )

            // 构建请求参数
            val params = requestRoute.createRequest(
                    adInfo.listMsg,
                    adInfo.firstSource,
                    adInfo.secondSource,
                    adInfo.videoBack,
                    adInfo.videoBase,
                    adInfo.relatedMsg
            )

            params.route(owner)

            return params.observe().let { observable ->
                if (applyResult) observable.map { applyFragment(requestRoute, it) } else observable
            }
        }
    }
}
