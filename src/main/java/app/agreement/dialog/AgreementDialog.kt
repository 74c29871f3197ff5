/*
 * Shows a full-screen agreement dialog that the user can leave only through its two buttons.
 * Confirm goes ahead only when the agreement checkbox is ticked, otherwise a toast is shown. On
 * confirmation it reports an event, sets RESULT_OK, stores one timestamp in two stores, calls
 * SdkFacade.refresh and dismisses. Cancel reports an event, sets result code -2 and dismisses.
 * createBinding must run before onActivityCreated, which binds the activity-scoped view model and
 * tells it to load.
 */
package app.agreement.dialog

import android.app.Activity
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.common.AppContextHolder
import app.base.common.DisplayHelper
import app.base.common.FullDialogFragment
import app.client.main.databinding.AgreementBinding
import app.remote.config.SettingsStore
import request.builder.SdkFacade
import app.core.ads.tools.EventReporter
import app.databinding.layout2.LaunchTimeStore
import app.crypto.StringCodec
import app.text.TextBuilder
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R
import kotlin.math.roundToInt

class AgreementDialog : FullDialogFragment() {

    private lateinit var binding: AgreementBinding

    /**
     * Scoped to the hosting activity, so other fragments of that activity get the same instance;
     * lazy because requireActivity throws before the fragment is attached.
     */
    private val viewModel: AgreementViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        ).get(AgreementViewModel::class.java)
    }

    private fun checkAgreementAndProceed() {
        if (binding.agreementCheck.isChecked) {
            completeConfirmation()
        } else {
            Toast.makeText(
                requireContext(),
                AppContextHolder.getText(R.string.ldj),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun completeConfirmation() {
        EventReporter.reportEvent(NativeStringLoader.decodeString(byteArrayOf(), 142), mapOf(NativeStringLoader.decodeString(byteArrayOf(), 56) to NativeStringLoader.decodeString(byteArrayOf(), 125)))
        setResultCode(Activity.RESULT_OK)
        // One timestamp is read and written to both stores, so they hold the same value.
        val currentTime = System.currentTimeMillis()
        SettingsStore.getInstance().setEndTime(currentTime)
        LaunchTimeStore.setLaunchTime(currentTime)
        SdkFacade.refresh()
        // Unlike dismiss, this does not throw if the host's state has already been saved.
        dismissAllowingStateLoss()
    }

    /**
     * Height comes from screen width, not height: a width of 1080 gives 1080 × 0.86 = 928.8,
     * rounded to 929.
     */
    override fun getDialogHeight(): Int = (DisplayHelper.getScreenWidth() * 0.86F).roundToInt()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // The binding is assigned here, so the click handlers and onActivityCreated can use it.
        binding = AgreementBinding.inflate(inflater, container, false)
        binding.confirmButton.setOnClickListener { checkAgreementAndProceed() }
        binding.cancelButton.setOnClickListener {
            EventReporter.reportEvent(StringCodec.decodeBase64(byteArrayOf(), 187), mapOf(NativeStringLoader.decodeString(byteArrayOf(), 144) to StringCodec.decodeBase64(byteArrayOf(), 210)))
            // -2 tells cancel apart from RESULT_OK, which is -1.
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        viewModel.loadAll()
        // Without LinkMovementMethod, links in these text views would not respond to taps.
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
        binding.footerTextView.movementMethod = LinkMovementMethod.getInstance()
        val firstText = NativeStringLoader.decodeString(byteArrayOf(), 131)
        val secondText = NativeStringLoader.decodeString(byteArrayOf(), 154)
        TextBuilder.buildText(byteArrayOf(), 64, secondText, firstText)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches cannot close the dialog; only the two button handlers
        // dismiss it.
        isCancelable = false
    }

    companion object {
        @JvmStatic
        fun newInstance(): AgreementDialog {
            val args = Bundle()
            val dialog = AgreementDialog()
            dialog.arguments = args
            return dialog
        }
    }
}
