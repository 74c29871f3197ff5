/*
 * Static helpers shared by ad views and ad requests. They check permissions against the current ad
 * config, remove ScaledFrameLayout overlays from a container, pass Action values on to an
 * AdRequest, and build log text for a request, its event type and its loaded response. The
 * permission checks read AdConfigHolder on every call and return false while no config is loaded.
 * fillErrorInfo copies the platform and load type into a ViewSession and forwards its params to
 * the request as extras.
 */
package app.sync.task

import ad.core.overlay.AdRequest
import android.view.View
import android.view.ViewGroup
import app.feature.ads.sdk.core.config.AdConfigHolder
import app.ads.nativeview.Action
import ads.settings.AdSettings
import app.binding.ad.view.ScaledFrameLayout
import app.crypto.decodeBase64
import app.filter.items.ViewSession
import app.base.common.core.util.log.Logger
import app.util.text.builder.StringBuilderUtil
import com.oo.nativeutil.NativeStringLoader.decodeString
import java.util.Locale

object ViewUtils {
    @JvmField
    val TAG = decodeString(byteArrayOf(), 101)

    fun canNavigate(type: String): Boolean {
        val filter = AdConfigHolder.getInstance().getAdConfig()
        return filter?.allowsNavigation(type) ?: false
    }

    fun isCallAllowed(type: String): Boolean {
        val filter = AdConfigHolder.getInstance().getAdConfig()
        return filter?.allowsCall(type) ?: false
    }

    fun canHandle(type: String): Boolean {
        val filter = AdConfigHolder.getInstance().getAdConfig()
        return filter?.allowsHandling(type) ?: false
    }

    /**
     * Overlays are collected first and removed afterwards, because removing a child inside the
     * index loop would shift later children down and skip one. With no matches, the list is never
     * allocated.
     */
    fun removeOverlays(parent: ViewGroup) {
        var overlays: MutableList<View>? = null
        val childCount = parent.childCount
        for (i in 0..<childCount) {
            val child = parent.getChildAt(i)
            if (child is ScaledFrameLayout) {
                if (overlays == null) {
                    overlays = ArrayList<View>()
                }
                overlays.add(child)
            }
        }
        if (overlays != null && !overlays.isEmpty()) {
            for (overlay in overlays) {
                parent.removeView(overlay)
            }
        }
    }

    /**
     * Unknown codes keep an empty name, so type 99 gives "[99]". Known codes give their name
     * followed by the code in brackets.
     */
    fun getTypeName(type: Int): String {
        var name = ""
        if (type == AdRequest.TYPE_REQUEST) {
            name = decodeString(byteArrayOf(), 128)
        } else if (type == AdRequest.TYPE_LOADED) {
            name = decodeString(byteArrayOf(), 235)
        } else if (type == AdRequest.TYPE_SHOW) {
            name = decodeString(byteArrayOf(), 191)
        } else if (type == AdRequest.TYPE_CLICK) {
            name = decodeBase64(byteArrayOf(), 148)
        } else if (type == AdRequest.TYPE_CLOSE) {
            name = decodeString(byteArrayOf(), 242)
        } else if (type == AdRequest.TYPE_ERROR) {
            name = decodeString(byteArrayOf(), 112)
        } else if (type == AdRequest.TYPE_TIMEOUT) {
            name = decodeString(byteArrayOf(), 107)
        } else if (type == AdRequest.TYPE_DESTROY) {
            name = decodeString(byteArrayOf(), 24)
        }
        return name + "[" + type + "]"
    }

    /**
     * Dispatches the given action to the request.
     */
    fun applyAction(request: AdRequest, action: Action) {
        AdSettings.debug(
            decodeString(byteArrayOf(), 255),
            decodeString(byteArrayOf(), 190) + action
        )

        // Only CANCEL, RELEASE and UPDATE reach the request; any other action is logged and
        // ignored.
        when (action) {
            Action.CANCEL -> request.cancel()
            Action.RELEASE -> request.release()
            Action.UPDATE -> request.update()
            else -> {}
        }
    }

    /**
     * A null request gets a fixed text. Otherwise the labelled fields are appended in a set order:
     * id, type, placement, platform (lowercased with the default locale), scene, then load type.
     */
    fun describeRequest(request: AdRequest?): String {
        if (request == null) return decodeBase64(byteArrayOf(), 230)
        var message = StringBuilder()
        message.append(decodeString(byteArrayOf(), 45))
        message.append(request.getRequestId())

        message.append(decodeString(byteArrayOf(), 201))
        message.append(request.type)

        message.append(decodeString(byteArrayOf(), 216))
        message.append(request.getPlacementId())

        message.append(decodeString(byteArrayOf(), 129))
        message.append(request.getPlatform().lowercase(Locale.getDefault()))

        message.append(decodeString(byteArrayOf(), 244))
        message.append(request.getSceneName())

        message.append(decodeBase64(byteArrayOf(), 219))
        message.append(request.getLoadType())

        return message.toString()
    }

    /**
     * Only loaded requests carry response details.
     */
    fun describeResponse(request: AdRequest?, type: Int): String {
        // An empty string comes back for any non-loaded type, for a null request and for a null
        // response, so callers can append the result without checking.
        if (type != AdRequest.TYPE_LOADED) return ""

        val response = request?.getResponseInfo() ?: return ""
        val message = StringBuilder()
        message.append(decodeBase64(byteArrayOf(), 70))

        // Each field is written only when it is non-null and non-empty, between its own prefix and
        // suffix pieces. The label comes last and has no suffix.
        if (!response.title.isNullOrEmpty()) {
            message.append(decodeString(byteArrayOf(), 151))
            message.append(response.title)
            message.append(decodeString(byteArrayOf(), 134))
        }
        if (!response.url.isNullOrEmpty()) {
            message.append(decodeString(byteArrayOf(), 152))
            message.append(response.url)
            message.append(decodeString(byteArrayOf(), 252))
        }
        if (!response.imageUrl.isNullOrEmpty()) {
            message.append(decodeBase64(byteArrayOf(), 88))
            message.append(response.imageUrl)
            message.append(decodeString(byteArrayOf(), 32))
        }
        if (!response.label.isNullOrEmpty()) {
            message.append(decodeString(byteArrayOf(), 27))
            message.append(response.label)
        }
        // The returned text is built by StringBuilderUtil.appendDecoded from the builder, not by
        // calling message.toString() directly.
        return StringBuilderUtil.appendDecoded(byteArrayOf(127), 177, message)
    }

    fun fillErrorInfo(request: AdRequest?, errorInfo: ViewSession) {
        if (request == null) return

        // A null platform leaves the title empty instead of null.
        errorInfo.title = request.getPlatform()?.lowercase(Locale.getDefault()) ?: ""
        errorInfo.counter = request.getLoadType()

        // When params is null, nothing is copied. Otherwise each entry goes to the request through
        // putExtra, in the map's iteration order.
        errorInfo.params?.let { params ->
            for (entry in params.entries) {
                request.putExtra(entry.key, entry.value)
            }
        }
    }
}
