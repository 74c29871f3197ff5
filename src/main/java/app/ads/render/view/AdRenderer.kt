/*
 * Shows an ad view inside a floating host for a view session. Subclasses supply the support check,
 * loader, type, size and tracker. show and showWithAdHost fill in the session's view item,
 * provider and view only when they are missing, store each on the session or provider for reuse,
 * then pass the view to the host and register it. Any exception is printed, reported to the sender
 * if there is one, and turned into a false result.
 */
package app.ads.render.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.card.promo.CardLayout as DefaultNativeDrawRender
import app.card.promo.CardLayout as DefaultNativeModelRender
import app.card.promo.CardLayout as DefaultNativeRender
import androidx.lifecycle.LifecycleOwner
import app.ads.nativeview.FloatingViewHost
import app.sync.task.ViewUtils
import app.ads.core.view.action.dispatch.AdError2 as MessageSender
import app.binding.ad.view.AdViewHost
import app.binding.ad.view.ScaledFrameLayout
import app.livedata.ResultCallback
import ads.settings.AdSettings
import app.ad.model.ViewItem
import app.filter.items.ViewSession
import app.sdk.core.ads.manager.render.AdProvider
import app.crypto.decodeBase64
import com.ads.model.info.AdInfo2
import com.oo.nativeutil.NativeStringLoader

abstract class AdRenderer {
    companion object {
        @JvmField
        val logTag = decodeBase64(byteArrayOf(), 240)
    }

    abstract fun isSupported(): Boolean

    abstract fun canShow(
        session: ViewSession,
        host: FloatingViewHost,
        sender: MessageSender?
    ): Boolean

    open fun onAttached() {}

    /**
     * Both show paths call this only while the session has no view item, then store the result on
     * the session.
     */
    abstract fun createLoader(
        context: Context,
        sessionId: String,
        lifecycleOwner: LifecycleOwner?,
        sender: MessageSender?
    ): ViewItem

    /**
     * Chooses the provider branch in getOrCreateRender and is passed to host.onAction together
     * with the view.
     */
    abstract fun getType(): String

    abstract fun getWidth(): Int

    abstract fun getHeight(): Int

    abstract fun getTracker(): AdInfo2

    fun show(session: ViewSession, host: FloatingViewHost, sender: MessageSender?): Boolean {
        try {
            val context = host.context ?: throw Exception(
                decodeBase64(byteArrayOf(), 227)
            )

            // Order matters: the view item must exist before the provider is chosen and the view
            // is built, and the provider must exist before its cached view is read.
            var state = session.viewItem
            if (state == null) {
                state = createLoader(context, session.sessionId, session.ownerRef, sender)
                session.viewItem = state
            }

            var adProvider = session.adProviderRef
            if (adProvider == null) {
                adProvider = getOrCreateRender(session, state)
                session.adProviderRef = adProvider
            }

            var view = adProvider.view
            if (view == null) {
                view = createAdView(context, adProvider, state)
                adProvider.view = view
            }
            // The host gets the view on every call, including when it came from the provider's
            // cache.
            host.onAction(view, getType())

            if (view is ViewGroup) {
                adProvider.registerView(context, view, state)
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            // The message is a prefix plus e.message; a null message is appended as the text
            // "null".
            sender?.onError(
                decodeBase64(byteArrayOf(), 126) + e.message
            )
            return false
        }
    }

    fun showWithAdHost(session: ViewSession, host: FloatingViewHost, sender: MessageSender?): Boolean {
        try {
            val context = host.context ?: throw Exception(NativeStringLoader.decodeString(byteArrayOf(), 119))
            var state = session.viewItem

            if (state == null) {
                state = createLoader(context, session.sessionId, session.ownerRef, sender)
                session.viewItem = state
            }
            var provider = session.adProviderRef
            if (provider == null) {
                provider = getOrCreateRender(session, state)
                session.adProviderRef = provider
            }
            val render = session.sourceProvider
            // When the source provider is an AdViewHost, it inflates a fresh view with this
            // renderer's tracker, and that view is never cached on the provider.
            val view = if (render is AdViewHost) {
                render.inflateView(context, getTracker())
            } else null

            // A freshly inflated view takes priority over the provider's cached view.
            var sessionView = view ?: provider.view

            if (sessionView == null) {
                sessionView = createAdView(context, provider, state)
                provider.view = sessionView
            }
            // A host-inflated view is shown through render.showAd instead of host.onAction, but it
            // is still registered with the provider below if it is a ViewGroup.
            if (view != null && render is AdViewHost) {
                AdSettings.log(NativeStringLoader.decodeString(byteArrayOf(), 205), decodeBase64(byteArrayOf(), 100))
                render.showAd(host)
            } else {
                AdSettings.log(decodeBase64(byteArrayOf(), 39), NativeStringLoader.decodeString(byteArrayOf(), 239))
                host.onAction(sessionView, getType())
            }

            if (sessionView is ViewGroup) {
                provider.registerView(context, sessionView, state)
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            sender?.onError(decodeBase64(byteArrayOf(), 211) + e.message)
            return false
        }
    }

    /**
     * Wraps the provider's view in a ScaledFrameLayout and returns the wrapper rather than the
     * provider view itself.
     */
    private fun createAdView(context: Context, provider: AdProvider, state: ViewItem): View {
        val frameLayout = ScaledFrameLayout(context)

        val callback =
            ResultCallback<Boolean> { result ->
                if (result) {
                    isSupported()
                }
            }

        // The consumer is hooked to the wrapper before createView builds the child.
        provider.showConsumer(frameLayout, callback)

        val adView = provider.createView(context, frameLayout, state)

        // Moves the child's padding onto the wrapper and then clears it on the child, so the
        // padding is applied only once.
        frameLayout.setPadding(
            adView.paddingStart,
            adView.paddingTop,
            adView.paddingEnd,
            adView.paddingBottom
        )
        adView.setPadding(0, 0, 0, 0)
        frameLayout.setScaledChild(adView, state.position, state.state, state.padding)

        return frameLayout
    }

    /**
     * Branches are checked in order: a type accepted by ViewUtils uses targetProvider, otherwise
     * padding 4 uses fallbackProvider, otherwise sourceProvider. An empty slot gets a new
     * CardLayout; for example, padding 4 with no fallbackProvider yields a new CardLayout.
     */
    private fun getOrCreateRender(session: ViewSession, state: ViewItem): AdProvider {
        return when {
            ViewUtils.canHandle(getType()) ->
                session.targetProvider ?: DefaultNativeDrawRender()
            state.padding == 4 ->
                session.fallbackProvider ?: DefaultNativeModelRender()
            else -> session.sourceProvider ?: DefaultNativeRender()
        }
    }
}
