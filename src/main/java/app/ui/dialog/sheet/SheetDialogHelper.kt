package app.ui.dialog.sheet

import androidx.fragment.app.FragmentManager
import app.ad.model.TaggedValue
import app.ads.manager.AdManager
import app.crypto.decodeBase64
import app.filter.items.AdSize as DislikeListener
import app.filter.items.ViewSession
import app.livedata.ResultCallback
import app.navigation.AdGate
import com.oo.nativeutil.NativeStringLoader

/**
 * Helper singleton để show sheet và dialog qua FragmentManager.
 */
object SheetDialogHelper {

    @JvmField
    val TAG = NativeStringLoader.decode(byteArrayOf(), 54)
    private var suppressed = false

    fun showSheet(
        placement: String,
        fragmentManager: FragmentManager,
        showDialog: Boolean = true,
        resolver: ResultCallback<TaggedValue<ViewSession>>,
    ) {
        val params = PromptDialogFragment.DialogParams(placement, showDialog, false, showDialog)
        launchSheet(params, fragmentManager, resolver)
    }

    fun showDialog(
        placement: String,
        fragmentManager: FragmentManager,
        showDialog: Boolean = true,
        resolver: ResultCallback<DislikeListener>,
    ) {
        val params = PromptDialogFragment.DialogParams(placement, showDialog, false, showDialog)
        showFragment(params, fragmentManager, resolver)
    }

    fun showIfEnabled(
        placement: String,
        fragmentManager: FragmentManager,
        showDialog: Boolean = true,
        resolver: ResultCallback<DislikeListener>,
    ) {
        // Bị chặn thì trả kết quả ngay, không show dialog
        if (AdGate.isBlockedRegion()) {
            resolver.accept(DislikeListener.SKIPPED)
            return
        }
        val params = PromptDialogFragment.DialogParams(placement, showDialog, false, showDialog)
        showFragment(params, fragmentManager, resolver)
    }

    fun showWithOptions(
        placement: String,
        fragmentManager: FragmentManager,
        showDialog: Boolean = true,
        allowSkip: Boolean = true,
        resolver: ResultCallback<TaggedValue<ViewSession>>,
    ) {
        val params = PromptDialogFragment.DialogParams(placement, showDialog, false, allowSkip)
        launchSheet(params, fragmentManager, resolver)
    }

    fun hasCache(placement: String): Boolean {
        return AdManager.getInstance().hasCachedAd(placement)
    }

    fun setSuppressed(value: Boolean) {
        suppressed = value
    }

    fun registerCallback(placement: String, resolver: ResultCallback<TaggedValue<ViewSession>>? = null) {
        if (resolver != null) {
            AdManager.getInstance().hasAd(placement, resolver)
        } else {
            AdManager.getInstance().isAdLoaded(placement)
        }
    }

    fun getSuppressed(): Boolean = suppressed

    fun showFragment(
        params: PromptDialogFragment.DialogParams,
        fragmentManager: FragmentManager,
        resolver: ResultCallback<DislikeListener>,
    ) {
        val factory = PromptDialogFragment.Factory
        val consumer = PromptDialogFragment.ResultConsumer(resolver)
        factory.create(params, consumer)
            .show(fragmentManager, decodeBase64(byteArrayOf(), 189) + params.adId)
    }

    fun launchSheet(
        params: PromptDialogFragment.DialogParams,
        fragmentManager: FragmentManager,
        resolver: ResultCallback<TaggedValue<ViewSession>>,
    ) {
        val factory = PromptDialogFragment.Factory
        factory.create(params, resolver)
            .show(fragmentManager, decodeBase64(byteArrayOf(), 155) + params.adId)
    }
}
