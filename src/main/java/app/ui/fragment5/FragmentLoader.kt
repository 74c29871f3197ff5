package app.ui.fragment5

import androidx.fragment.app.Fragment
import app.base.common.AppContextHolder
import app.base.common.Navigator
import app.config.ad.AdProvider
import app.crypto.decodeBase64
import app.databinding.layout2.AppConstants as AdRouter
import app.errors.ErrorMessages
import app.common.log.impl.core.output.Logger2
import app.router.Router
import com.oo.nativeutil.NativeStringLoader
import io.reactivex.rxjava3.core.Observable
import request.model.RequestConfig
import request.model.route.RouteHandle
import request.model.route.RouteTarget

class FragmentLoader(
        private val navigator: Navigator,
        private val request: AdProvider.SdkInfo?
) {

    private fun toFragment(route: RouteHandle): Fragment {
        return route.fragment
    }

    private fun buildRoute(route: RouteTarget, loader: FragmentLoader, info: AdProvider.SdkInfo): RouteHandle {
        try {
            return route.createRoute(loader.navigator, RequestConfig(info.name, info.label, info.tag))
        } catch (e: Throwable) {
            throw RuntimeException(decodeBase64(byteArrayOf(), 17), e)
        }
    }

    /**
     * Resolves the fragment for [request].
     *
     * Emits an error when the request is missing, has another type, when the ad router
     * reports a blocking state, or when the navigation target is not a [RouteTarget].
     */
    fun load(): Observable<Fragment> {

        if (request == null) {
            Logger2.log(decodeBase64(byteArrayOf(), 35))
            return Observable.error(NullPointerException(ErrorMessages.errorMessage()))
        }

        if (request.type != decodeBase64(byteArrayOf(), 60)) {
            Logger2.log(NativeStringLoader.decodeString(byteArrayOf(), 63) + request.type + "]")
            return Observable.error(IllegalStateException(ErrorMessages.errorMessage()))
        }

        if (AdRouter.isSupported(AppContextHolder.getApplication())) {
            AdRouter.setLogLevel(4)
            val s = NativeStringLoader.decodeString(byteArrayOf(), 15)
            Logger2.log(s + ErrorMessages.unsupportedMessage())
            return Observable.error(IllegalStateException(ErrorMessages.errorMessage()))
        }

        if (AdRouter.isEnabled()) {
            AdRouter.setRetry(4)
            val s = decodeBase64(byteArrayOf(), 87)
            Logger2.log(s + ErrorMessages.disabledMessage())
            return Observable.error(IllegalStateException(ErrorMessages.errorMessage()))
        }

        if (AdRouter.isTestMode()) {
            AdRouter.setTimeout(4)
            val s = NativeStringLoader.decodeString(byteArrayOf(), 83)
            Logger2.log(s + ErrorMessages.testModeMessage())
            return Observable.error(IllegalStateException(ErrorMessages.errorMessage()))
        }

        val navigation = Router.routerInitialized().build(decodeBase64(byteArrayOf(), 139)).navigation()
        val target = navigation as? RouteTarget
        if (target == null) {
            return Observable.error(IllegalStateException(decodeBase64(byteArrayOf(), 226)))
        }

        return Observable.just(request)
                .compose(navigator.schedulerTransformer())
                .map { buildRoute(target, this, it) }
                .map { toFragment(it) }
    }
}
