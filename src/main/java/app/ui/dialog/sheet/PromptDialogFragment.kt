package app.ui.dialog.sheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import app.ad.model.TaggedValue
import app.ads.manager.AdManager
import app.crypto.Base64Decryptor as Base64DecryptorKt
import app.databinding7.PromptDialogBinding
import app.filter.items.AdSize
import app.filter.items.ViewSession
import app.foreground.DialogHost
import app.fragment.util.AppLogger
import app.fragment.util.SystemBarHelper
import app.livedata.ResultCallback
import app.text.TextBuilder
import app.base.common.FullDialogFragment
import app.ui.host.ViewGroupHost
import app.base.update.UpdatePrefs
import app.widget.loading.LottieLoadingHolder
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R

class PromptDialogFragment : FullDialogFragment() {

    private lateinit var binding: PromptDialogBinding
    // A fragment the system recreates gets no params: their empty ad id closes it
    private var params = DialogParams("", false, false, false)
    private var callback: ResultCallback<TaggedValue<ViewSession>>? = null

    data class DialogParams(
        val adId: String,
        val preloaded: Boolean,
        val dismissOnClick: Boolean,
        val showsLoading: Boolean
    ) {
        var loaded = false
        var paramKey: String? = null
        var paramValue: String? = null
    }

    override fun getTheme() = R.style.u_j

    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogGravity() = Gravity.TOP or Gravity.CENTER_HORIZONTAL

    override fun createBackground() = ResourcesCompat.getDrawable(resources, android.R.color.transparent, null)!!

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = PromptDialogBinding.inflate(inflater, container, false)
        if (params.showsLoading) {
            binding.loadingView.visibility = View.VISIBLE
        } else {
            binding.loadingView.visibility = View.GONE
        }
        return binding
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setDimAmount(0.0f)
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val result = callback
        if (result != null) {
            val reason = if (params.loaded) {
                Base64DecryptorKt.decrypt(byteArrayOf(), 234)
            } else {
                NativeStringLoader.decode(byteArrayOf(), 252)
            }
            result.accept(TaggedValue(ViewSession(params.adId), AdSize.CLOSED, reason))
        }
        callback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let { SystemBarHelper.setImmersiveLayout(it) }
        val adId = params.adId
        val preloaded = params.preloaded
        val tag = Base64DecryptorKt.decrypt(byteArrayOf(), 141)
        val builder = StringBuilder()
        TextBuilder.appendDecoded(byteArrayOf(), 180, builder, adId)
        AppLogger.logError(tag, builder.append(Base64DecryptorKt.decrypt(byteArrayOf(), 215)).append(preloaded).toString())
        var canLoad = true
        if (adId.isEmpty()) {
            AppLogger.logError(Base64DecryptorKt.decrypt(byteArrayOf(), 44), Base64DecryptorKt.decrypt(byteArrayOf(), 254))
            canLoad = false
        } else if (!preloaded && !AdManager.getInstance().hasCachedAd(adId)) {
            AppLogger.logError(NativeStringLoader.decode(byteArrayOf(), 93), Base64DecryptorKt.decrypt(byteArrayOf(), 235))
            AdManager.getInstance().isAdLoaded(adId)
            canLoad = false
        }
        if (canLoad) {
            loadAd(adId)
        } else {
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
    }

    private fun loadAd(adId: String) {
        val manager = AdManager.getInstance()
        val container = binding.container
        val host = ViewGroupHost(container)
        manager.loadAdWithListener(
            adId, host, this,
            { session -> onSessionReady(session) },
            { event -> onEvent(event) }
        )
    }

    private fun onSessionReady(session: ViewSession) {
        session.sourceProvider = LottieLoadingHolder()
        val key = params.paramKey
        val value = params.paramValue
        if (!key.isNullOrEmpty() && !value.isNullOrEmpty()) {
            session.putParam(key, value)
        }
    }

    private fun onEvent(event: TaggedValue<ViewSession>) {
        AppLogger.logError(
            NativeStringLoader.decode(byteArrayOf(), 166),
            "${UpdatePrefs.getStatus()}${NativeStringLoader.decode(byteArrayOf(), 37)}$event"
        )
        val activity = activity
        if (!(activity != null && activity.isFinishing) && !(activity != null && activity.isDestroyed)) {
            val c = callback
            c?.accept(event)
            // Event kinds are told apart by their position in the enum
            when (event.kind.ordinal) {
                3 -> {
                    val view = binding.loadingView
                    view.visibility = View.GONE
                    params.loaded = true
                    setupCloseButton()
                }
                4 -> {
                    if (activity is DialogHost) {
                        activity.setCloseEnabled(false)
                    }
                }
                6, 7 -> {
                    callback = null
                    dismissAllowingStateLoss()
                }
            }
            return
        }
        dismissAllowingStateLoss()
    }

    private fun setupCloseButton() {
        binding.closeButton.setOnClickListener { 
            this@PromptDialogFragment.onCloseClick(it) 
        }
    }

    private fun onCloseClick(view: View) {
        AppLogger.logError(Base64DecryptorKt.decrypt(byteArrayOf(), 89), NativeStringLoader.decode(byteArrayOf(), 92))
        if (params.dismissOnClick) {
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
    }

    class ResultConsumer(private val callback: ResultCallback<AdSize>) : ResultCallback<TaggedValue<ViewSession>> {
        override fun accept(value: TaggedValue<ViewSession>) {
            callback.accept(value.kind)
        }
    }

    companion object Factory {

        @JvmField
        val TAG: String = NativeStringLoader.decode(byteArrayOf(), 122)

        @JvmStatic
        fun create(adId: String, onlyCached: Boolean = true, callback: ResultCallback<AdSize>): PromptDialogFragment {
            return create(DialogParams(adId, onlyCached, false, onlyCached), ResultConsumer(callback))
        }

        @JvmStatic
        fun create(params: DialogParams, callback: ResultCallback<TaggedValue<ViewSession>>): PromptDialogFragment {
            val fragment = PromptDialogFragment()
            fragment.params = params
            fragment.callback = callback
            return fragment
        }
    }
}
