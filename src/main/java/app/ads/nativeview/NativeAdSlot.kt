/*
 * Wraps one native ad for a placement as a renderer. The request config supplies the slot id and
 * refresh interval, and the ad info fetched through AdManager2 is turned into a ViewItem holding
 * text, a media view, an icon and pixel offsets. The built item is held through a soft reference,
 * so createLoader returns the same item until it is collected or onAttached clears it. isSupported
 * runs its start-up steps once per instance, guarded by an atomic flag. onAttached later reads
 * that flag to choose between removing and releasing the ad or unpausing it, while canShow either
 * shows at once or requests an ad and shows it when it loads.
 */
package app.ads.nativeview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.media.MediaViewSupport
import ad.core.overlay.AdManager2
import ad.core.overlay.NativeBridge
import ad.core.overlay.AdRequest
import ads.cache.AdCache
import app.ads.core.view.action.dispatch.AdError2 as MessageSender
import app.ad.model.ViewItem
import app.ads.manager.TaskQueue
import app.ads.render.view.AdRenderer
import ads.settings.AdSettings
import app.binding.ad.view.AdViewHost
import app.crypto.TextDecoder.decode as decodeText
import app.ui.display.DisplayUtils
import app.livedata.AdRenderer as LayoutCallback
import app.filter.items.ResourceDescriptor
import app.filter.items.ViewSession
import app.sync.task.ViewUtils
import com.oo.nativeutil.NativeStringLoader
import com.oo.o.layout.LayoutConfig
import com.ads.model.info.AdInfo2
import app.text.TextBuilder
import java.lang.ref.SoftReference
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.random.Random

class NativeAdSlot(val placement: ResourceDescriptor, val config: AdRequest) : AdRenderer() {
    /**
     * Joins a decoded prefix, the placement key and a closing bracket, so every log line from this
     * slot names its placement.
     */
    private val logTag2 = NativeStringLoader.decodeString(byteArrayOf(), 84) + placement.key + "]"
    val slotId: Int
    private val refreshInterval: Int
    /**
     * A soft reference lets the system reclaim the built item under memory pressure, and readers
     * treat a cleared reference the same as no item.
     */
    private var viewRef: SoftReference<ViewItem>? = null
    /**
     * Set from false to true in isSupported and never reset in this class; onAttached reads it.
     */
    private val started = AtomicBoolean(false)

    init {
        this.slotId = config.getSlotId()
        this.refreshInterval = config.getRefreshInterval()
    }

    override fun getWidth(): Int {
        // Reports the item's position field, which createAdView fills with a pixel offset; the
        // result is 0 when no item was built or it was collected.
        return if (viewRef == null) 0 else viewRef!!.get()?.position ?: 0
    }

    override fun getHeight(): Int {
        var height: Int =
            0
        if (viewRef != null) {
            // Height comes from the item's state field, the second pixel offset set in
            // createAdView.
            height = viewRef!!.get()?.state ?: 0
        }
        return height
    }

    fun isEnabled(): Boolean {
        return config.isReady()
    }

    fun getRefreshInterval(): Int {
        return this.refreshInterval
    }

    override fun isSupported(): Boolean {
        // compareAndSet lets only the first caller run the start-up steps, even across threads;
        // later calls skip them and still return true.
        if (this.started.compareAndSet(false, true)) {
            AdSettings.debug(
                this.logTag2,
                NativeStringLoader.decodeString(byteArrayOf(), 25)
            )
            this.config.markShowing()
            this.config.onLoadStart()
            // Drops the cache entry keyed by the placement value and the queued task for this slot
            // id once the ad starts.
            AdCache.getInstance().removeEntry(this.placement.value, this)
            TaskQueue.getInstance().removeById(this.config.getSlotId())
        }
        return true
    }

    fun isFullScreen(): Boolean {
        // Only type code 1 counts as full screen; every other code returns false.
        return this.config.getAdTypeCode() == 1
    }

    override fun createLoader(
        context: Context,
        text: String,
        lifecycleOwner: LifecycleOwner?,
        sender: MessageSender?
    ): ViewItem {
        // Reuses the cached item while the soft reference still holds it, and otherwise builds a
        // new one.
        if (this.viewRef != null) {
            val viewItem = this.viewRef!!.get()
            if (viewItem != null) {
                return viewItem
            }
        }
        // Throws when the manager has no ad for this config or the ad is not an AdInfo2, so
        // setSource runs only after an ad is found.
        val adInfo = AdManager2.getManager().getAdInfo(this.config)?.ad as? AdInfo2
            ?: throw Exception(
                decodeText(
                    kotlin.ByteArray(
                        0
                    ), 35
                )
            )
        config.setSource(text)
        val created = createAdView(context, adInfo, lifecycleOwner, sender)
        // Caches the new item so later createLoader calls return this same view.
        this.viewRef = SoftReference(created)
        return created
    }

    override fun getType(): String {
        return this.config.getType()
    }

    override fun onAttached() {
        super.onAttached()
        // Binding null removes any show listener that canShow attached earlier.
        AdManager2.getManager().bindShowListener(this.config, null as MessageSender?)
        if (ViewUtils.isCallAllowed(this.placement.type)) {
            // Clearing the reference forces the next createLoader call to build a fresh item.
            this.viewRef = null
            AdSettings.debug(
                this.logTag2,
                NativeStringLoader.decodeString(
                    byteArrayOf(),
                    221
                ) + this.started.get()
            )
            // If isSupported already ran, the ad is removed and the config released; if not, the
            // config is only unpaused. When the call is not allowed, the ad is removed without a
            // release.
            if (this.started.get()) {
                AdManager2.getManager().removeAd(this.config)
                this.config.release()
                return
            }
            setPaused(false)
            return
        }
        AdManager2.getManager().removeAd(this.config)
    }

    override fun canShow(
        session: ViewSession,
        listener: FloatingViewHost,
        sender: MessageSender?
    ): Boolean {
        // The same placement-type check as onAttached decides between showing now and requesting
        // first, and the result is logged with the session id.
        var allowed = ViewUtils.isCallAllowed(this.placement.type)
        val builder = StringBuilder()
            .append(NativeStringLoader.decodeString(byteArrayOf(), 86))
            .append(session.sessionId)
        AdSettings.debug(
            this.logTag2,
            TextBuilder.appendFlagAndBuild(kotlin.ByteArray(0), 123, builder, allowed)
        )
        if (allowed) {
            AdManager2.getManager().bindShowListener(this.config, sender)
            // Hosts of type AdViewHost take their own show path.
            if (session.sourceProvider is AdViewHost) {
                return showWithAdHost(session, listener, sender)
            }
            return show(session, listener, sender)
        }
        // The ad info from the load callback is stored in NativeBridge under the config id before
        // show runs, and errors are ignored. canShow returns true without waiting for the load.
        AdManager2.getManager().requestAd(session.sessionId, this.config, object : AdRequest.AdConfig {
            override fun onLoaded(info: ad.core.overlay.AdInfo2) { NativeBridge.getInstance().setProperty(config.id, info); show(session, listener, sender) }
            override fun onError(code: String, message: String) {}
        }, sender)
        TaskQueue.getInstance().removeById(this.config.getSlotId())
        return true
    }

    private fun createAdView(
        context: Context,
        adInfo: AdInfo2,
        lifecycleOwner: LifecycleOwner?,
        sender: MessageSender?
    ): ViewItem {
        val slotId = this.config.getSlotId()
        val title = adInfo.getTitle() ?: ""
        val subtitle = adInfo.getDesc() ?: ""
        // Falls back to a decoded default label when the ad gives no button text.
        val url = adInfo.getButtonText() ?: NativeStringLoader.decodeString(byteArrayOf(), 180)
        val list = adInfo.getImageUrls()
        // Picks a random image URL, then the fallback image, then an empty string.
        val random = list?.randomOrNull(Random.Default)
            ?: adInfo.getFallbackImageUrl() ?: ""
        val fallbackIcon = adInfo.getFallbackImageUrl()
        var icon = random
        // The icon prefers a non-empty fallback image over the random pick. For example, URLs [a,
        // b] with no fallback give an icon of a or b, and a fallback f gives f.
        if (!fallbackIcon.isNullOrEmpty()) {
            icon = fallbackIcon
        }
        val bitmap = adInfo.getLogoBitmap()
        val type = adInfo.getType()
        // Media kind code: 1 to 3 for the known types, 4 for anything else
        val i: Int
        if (type != null) {
            // Each hash branch is confirmed with full string equality, so a different string with
            // the same hash still gets code 4.
            val hashCode = type.hashCode()
            if (hashCode != -1207745587) {
                if (hashCode != 112202875) {
                    if (hashCode == 520655887 && type == NativeStringLoader.decodeString(
                            byteArrayOf(),
                            86
                        )
                    ) {
                        i = 2
                    } else {
                        i = 4
                    }
                } else if (type == NativeStringLoader.decodeString(byteArrayOf(), 34)) {
                    i = 3
                } else {
                    i = 4
                }
            } else if (type == NativeStringLoader.decodeString(byteArrayOf(), 10)) {
                i = 1
            } else {
                i = 4
            }
        } else {
            i = 4
        }
        var view = adInfo.getMediaView()
        // When the ad has no media view, one is created from the randomly chosen URL and the media
        // kind code.
        if (view == null) {
            AdSettings.debug(
                this.logTag2,
                decodeText(kotlin.ByteArray(0), 98)
            )
            view = MediaViewSupport.createView(context, random, i, lifecycleOwner)
        }
        val viewItem = ViewItem(
            slotId,
            title,
            subtitle,
            view!!,
            i,
            adInfo.getImageUrls(),
            url,
            icon,
            bitmap
        )
        // Offsets arrive as strings in dp, and a missing, non-string or unparsable value becomes
        // 0. For example, "8" gives 8f dp before conversion, and "abc" gives 0.
        var obj: Any? = this.config.getExtras().get(NativeStringLoader.decodeString(byteArrayOf(), 3))
        var positionText: String? = null
        if (obj is String) {
            positionText = obj as String?
        }
        var position = positionText?.toFloatOrNull() ?: 0.0f
        obj = this.config.getExtras().get(decodeText(kotlin.ByteArray(0), 41))
        var stateText: String? = null
        if (obj is String) {
            stateText = obj as String?
        }
        var state = stateText?.toFloatOrNull() ?: 0.0f
        // Converted to pixels here; getWidth and getHeight return these two values.
        viewItem.position = DisplayUtils.dpToPx(context, position)
        viewItem.state = DisplayUtils.dpToPx(context, state)
        var sb = StringBuilder()
        TextBuilder.appendTo(kotlin.ByteArray(0), 111, sb, i)
        AdSettings.debug(
            this.logTag2,
            sb.append(decodeText(kotlin.ByteArray(0), 111)).append(position)
                .append(NativeStringLoader.decodeString(byteArrayOf(), 244))
                .append(state).toString()
        )
        var language = ""
        val lang = this.config.getLanguage()
        if (lang != null) {
            // Lowercased with the default locale, and a null language leaves the extra empty.
            language = lang.lowercase(Locale.getDefault())
        }
        viewItem.extra = language
        // Used later to lay the ad's views into a container.
        viewItem.viewFinder = AdViewBinder(viewItem, this, i, adInfo, sender)
        // A click stops the sender, if one was given, and then releases the config.
        viewItem.clickListener = (View.OnClickListener {
            if (sender != null) {
                sender.stop()
            }
            this@NativeAdSlot.config.release()
        })
        return viewItem
    }

    override fun getTracker(): AdInfo2 {
        // Same lookup as createLoader; throws when no AdInfo2 is available.
        return AdManager2.getManager().getAdInfo(this.config)?.ad as? AdInfo2
            ?: throw Exception(decodeText(kotlin.ByteArray(0), 206))
    }

    fun setPaused(paused: Boolean) {
        // Stores 1 when paused and 0 otherwise.
        this.config.setPausedState(if (paused) 1 else 0)
    }

    /**
     * Builds a layout config from view ids stored in the item's extras, then hands the container
     * and the views to the ad info.
     */
    private class AdViewBinder(
        private val item: ViewItem,
        private val slot: NativeAdSlot,
        private val viewType: Int,
        private val info: AdInfo2,
        private val sender: MessageSender?
    ) : LayoutCallback<ViewGroup, List<View>> {
        override fun accept(
            viewGroup: ViewGroup?,
            list: List<View>?
        ) {
            // This extra is read but not used for the layout
            item.getExtraValue(NativeStringLoader.decodeString(byteArrayOf(), 38))
            var layoutConfig = LayoutConfig
                .Builder(viewGroup)
                .setTextId(
                    item.getExtraValue(
                        decodeText(
                            kotlin.ByteArray(0),
                            234
                        )
                    ) as? Int ?: ('\u0000'.code.toByte().toInt())
                )
                .setTitleId(
                    item.getExtraValue(
                        decodeText(
                            kotlin.ByteArray(0),
                            97
                        )
                    ) as? Int
                        ?: ('\u0000'.code.toByte().toInt())
                )
                .setIconId(
                    item.getExtraValue(
                        decodeText(
                            kotlin.ByteArray(0),
                            179
                        )
                    ) as? Int ?: ('\u0000'.code.toByte().toInt())
                )
                .setImageId(
                    item.getExtraValue(NativeStringLoader.decodeString(byteArrayOf(), 153)) as? Int
                        ?: '\u0000'.code.toByte().toInt()
                )
                .setCheckboxId(
                    item.getExtraValue(
                        NativeStringLoader.decodeString(byteArrayOf(), 65)
                    ) as? Int
                        ?: ('\u0000'.code.toByte().toInt())
                )
                .setButtonId(
                    item.getExtraValue(
                        NativeStringLoader.decodeString(byteArrayOf(), 254)
                    ) as? Int
                        ?: ('\u0000'.code.toByte().toInt())
                ).build()
            // Both calls use match-parent params (-1, -1), and the container placement runs before
            // the layout config is applied.
            info.placeInContainer(viewGroup, list, FrameLayout.LayoutParams(-1, -1))
            info.addToLayout(layoutConfig, list, FrameLayout.LayoutParams(-1, -1))
            return
        }
    }
}
