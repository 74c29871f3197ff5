/*
 * Presents a native ad slot and ties its close event to the hosting activity's lifecycle. show
 * builds a loader and callback for the slot's placement, pauses the slot, observes the owning
 * FragmentActivity if there is one, and binds the callback as the show listener. Callback events
 * that carry an ad size are forwarded through dispatch. When the activity is destroyed, CLOSED is
 * dispatched once, and destroy unregisters the observer and drops the slot.
 */
package app.util.queue

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import ad.core.overlay.AdManager2
import ads.settings.AdSettings
import app.ads.core.view.action.dispatch.AdError2 as MessageSender
import app.ad.model.Presenter
import app.ads.nativeview.Action2
import app.ads.nativeview.NativeAdSlot
import app.filter.items.AdSize
import app.log.base.Logger2
import app.crypto.StringDecoder
import app.text.format.MessageFormatter
import app.ui.lifecycle.ActivityHelper
import com.oo.nativeutil.NativeStringLoader

class BannerAgent(val context: Context) : Presenter(context),
    LifecycleObserver {
    private var slot: NativeAdSlot? = null
    /**
     * Once slot is cleared here, render has no effect.
     */
    override fun destroy() {
        findOwner()?.lifecycle?.removeObserver(this)
        slot?.onAttached()
        slot = null
    }
    /**
     * Any exception prints its trace and returns false, and this.slot is only assigned after every
     * step succeeds.
     */
    fun show(slot: NativeAdSlot): Boolean {
        try {
            val placement = slot.placement
            val owner = findOwner()
            val callback = MessageCallback(placement.key)
            initialize(placement, slot.createLoader(context, placement.key, owner, callback))
            slot.setPaused(true)
            // Without a FragmentActivity owner no observer is added, so onDestroy is never called
            // for this agent.
            if (owner != null) {
                owner.lifecycle.addObserver(this)
            }
            AdManager2.getManager().bindShowListener(slot.config, callback)
            this.slot = slot
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
    private fun findOwner() : LifecycleOwner? {
        return ActivityHelper.getLifecycleOwner(context)
    }
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Logger2.log(AdSettings, NativeStringLoader.decodeString(byteArrayOf(), 20),
            StringDecoder.decode(byteArrayOf(), 207))
        // compareAndSet on destroyed keeps CLOSED from being dispatched more than once.
        if (destroyed.compareAndSet(false, true)) {
            dispatch(AdSize.CLOSED, "")
        }
    }
    override fun render() {
        slot?.isSupported()
    }
    inner class MessageCallback(key: String) : MessageSender(key) {
        override fun onEvent(action: Action2, msg: String) {
            val tag = NativeStringLoader.decodeString(byteArrayOf(), 89)
            val builder = StringBuilder()
                .append(NativeStringLoader.decodeString(byteArrayOf(), 56)).append(action)
            Logger2.log(AdSettings, tag, MessageFormatter.appendAndBuild(byteArrayOf(), 20, builder, msg))
            val size = action.adSize
            // Actions without an ad size are only logged.
            if (size != null) {
                dispatch(size, msg)
            }
        }
    }
    companion object {
        @JvmField
        val TAG : String = NativeStringLoader.decodeString(byteArrayOf(),104)
    }
}
