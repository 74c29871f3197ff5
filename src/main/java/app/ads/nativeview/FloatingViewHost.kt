/*
 * Holds a floating content view inside the parent of an attached AdView. Call host() first: the
 * container, activity and context are all read through that AdView, so before it, or after
 * release(), they are null and onAction throws. onAction clears ScaledFrameLayout overlays from
 * the container, detaches the incoming view from any old parent and adds it there. release clears
 * the overlays again, closes the AdView and drops it.
 */
package app.ads.nativeview

import ad.core.overlay.ViewActionListener
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.sdk.core.ads.manager.view.AdView
import ads.settings.AdSettings
import app.crypto.decodeBase64
import app.base.common.core.util.log.Logger
import app.sync.task.ViewUtils
import app.ui.lifecycle.ActivityHelper
import com.oo.nativeutil.NativeStringLoader.decodeString

class FloatingViewHost : ViewActionListener {
    private var contentView: View? = null
    private var host: AdView? = null

    /**
     * The host's own activity wins; otherwise the activity is looked up from the container's
     * context.
     */
    override fun getActivity(): Activity? {
        return host?.activity ?: container?.context?.let { ActivityHelper.findActivity(it) }
    }

    val context: Context?
        get() {
            val activity = host?.activity
            return activity ?: host?.parent?.context
        }

    fun host(host: AdView) {
        this.host = host
    }

    fun release() {
        AdSettings.debug(decodeString(byteArrayOf(), 184), decodeString(byteArrayOf(), 187))

        // Overlays go first, while the container is still reachable through host; once host is
        // nulled, container is null.
        container?.let {
            ViewUtils.removeOverlays(it)
        }
        host?.close()
        host = null
    }

    override fun getContainer(): ViewGroup? = host?.parent

    fun getHost(): AdView? = host

    /**
     * A null view or a missing container throws, with the request id in the message.
     */
    override fun onAction(view: View?, requestId: String?) {
        if (view == null) {
            throw Exception(decodeString(byteArrayOf(), 227) + requestId + "]")
        }

        val parent: ViewGroup = container ?: throw Exception(decodeBase64(byteArrayOf(), 179) + requestId + "]")

        // Only one particular request id stretches the container to MATCH_PARENT in both
        // directions; other ids keep its existing layout params.
        if (requestId == decodeString(byteArrayOf(), 44)) {
            parent.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        // Clearing old overlays before adding keeps at most the newly added view among the
        // overlays this class places.
        ViewUtils.removeOverlays(parent)

        // Detach the view from any previous parent before adding it here
        view.parent?.let {
            if (it is ViewGroup) {
                it.removeView(view)
            }
        }

        contentView = view
        parent.addView(view)
    }

    fun getLifecycleOwner() : LifecycleOwner? {
        return context?.let { ActivityHelper.getLifecycleOwner(it) }
    }

    companion object {
        @JvmField
        val TAG: String = decodeBase64(byteArrayOf(), 40)
    }
}
