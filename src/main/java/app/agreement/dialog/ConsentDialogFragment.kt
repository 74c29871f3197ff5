/*
 * Shows a consent dialog that cannot be cancelled and stays open until the user presses one of its
 * two buttons. Submit records values through StringBuilderUtil and then checks the agreement box.
 * If the box is unticked, a toast appears and the dialog stays. If it is ticked, the code sets a
 * positive result, stores the current time, refreshes SdkFacade and dismisses. Cancel reports an
 * event, sets a negative result and dismisses. The dialog's lists are built in onActivityCreated,
 * which relies on createBinding having run first.
 */
package app.agreement.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R
import app.util.crypto.strings.EventTracking
import app.util.common.AppContext
import app.base.common.DisplayHelper
import app.base.common.FullDialogFragment
import ui.recycler.adapter.BaseItemAdapter
import ui.recycler.adapter.BindingViewHolder
import app.core.ads.tools.EventReporter
import app.databinding.layout2.LaunchTimeStore
import app.remote.config.SettingsStore
import request.builder.SdkFacade
import app.util.text.builder.StringBuilderUtil
import app.main.feature.databinding.DialogConsentBinding
import app.main.feature.databinding.ItemBinding
import app.main.feature.databinding.ExtraItemBinding
import kotlin.math.roundToInt

class ConsentDialogFragment : FullDialogFragment() {

    /**
     * Assigned in createBinding; the click handlers and onActivityCreated read it, so touching it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding : DialogConsentBinding
    /**
     * Scoped to the hosting activity, so other fragments of that activity get the same instance;
     * lazy resolution defers requireActivity until first use in onActivityCreated, when the
     * fragment is attached.
     */
    private val viewModel: AgreementViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        )[AgreementViewModel::class.java]
    }

    /**
     * Height follows screen width, e.g. a 1080 px wide screen gives 1080 * 0.86 = 928.8, rounded
     * to 929.
     */
    override fun getDialogHeight(): Int {
        return (DisplayHelper.getScreenWidth() * 0.86f).roundToInt()
    }

    companion object {
        @JvmStatic
        fun newInstance(): ConsentDialogFragment {
            // An empty Bundle is attached so the fragment's arguments are not null.
            val args = Bundle()
            val fragment = ConsentDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding? {
        binding = DialogConsentBinding.inflate(inflater, container, false)
        // The view parameters are unused; each handler only routes to its private method.
        binding.submitButton.setOnClickListener { view ->
            onSubmitClicked()
        }
        binding.cancelButton.setOnClickListener { view ->
            onCancelClicked()
        }
        return binding
    }

    private fun onSubmitClicked() {
        // These values are recorded before the checkbox test, so a submit with the box unticked is
        // recorded too.
        val secondary = EventTracking.decodeBase64(byteArrayOf(), 43)
        val primary = NativeStringLoader.decodeString(byteArrayOf(), 179)
        StringBuilderUtil.record(byteArrayOf(), 208, primary, secondary)
        confirmIfChecked()
    }

    /**
     * The checkbox is not consulted here; cancelling is always allowed.
     */
    private fun onCancelClicked() {
        EventReporter.reportEvent(
            EventTracking.decodeBase64(byteArrayOf(), 182),
            mapOf(NativeStringLoader.decodeString(byteArrayOf(), 234) to NativeStringLoader.decodeString(byteArrayOf(), 124))
        )
        // The result code is set before dismissal so it is already stored when the dialog closes.
        setResultCode(DialogInterface.BUTTON_NEGATIVE)
        // Allowing state loss avoids an IllegalStateException if the host's state has already been
        // saved.
        dismissAllowingStateLoss()
    }

    private fun confirmIfChecked() {
        // An unticked box only shows a toast; nothing is stored and the dialog remains.
        if (!binding.agreeCheckBox.isChecked) {
            Toast.makeText(
                requireContext(),
                AppContext.application.getText(R.string.ldj),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        saveAndDismiss()
    }

    private fun saveAndDismiss() {
        setResultCode(DialogInterface.BUTTON_POSITIVE)
        // One timestamp is taken so SettingsStore and LaunchTimeStore receive the same value.
        val now = System.currentTimeMillis()
        SettingsStore.getInstance().endTime = now
        LaunchTimeStore.setLaunchTime(now)
        // Runs only after both stores have been written.
        SdkFacade.refresh()
        dismissAllowingStateLoss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val secondary = EventTracking.decodeBase64(byteArrayOf(), 35)
        val primary = EventTracking.decodeBase64(byteArrayOf(), 114)
        StringBuilderUtil.record(byteArrayOf(), 211, primary, secondary)
        // The view model is attached to the binding before loadAll, so layout expressions see
        // whatever loadAll produces.
        binding.setViewModel(viewModel)
        viewModel.loadAll()

        // Without this movement method, link spans in policyText render but do not respond to
        // taps.
        binding.policyText.movementMethod = LinkMovementMethod.getInstance()

        val policyItems = arrayOf<String>()
            .map { MenuItemFactory.findItem(it) }

        val itemList = MenuEntries.entries

        binding.linkRecycler.layoutManager = LinearLayoutManager(
            requireContext(), RecyclerView.VERTICAL, false
        )
        // toMutableList gives the adapter its own list, separate from MenuEntries.entries.
        binding.linkRecycler.adapter = ItemAdapter(requireContext(), itemList.toMutableList())

        binding.extraRecycler.layoutManager = LinearLayoutManager(
            requireContext(), RecyclerView.VERTICAL, false
        )
        binding.extraRecycler.adapter = ExtraItemAdapter(requireContext(), policyItems.toMutableList())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do not close the dialog, so only the submit and cancel
        // paths dismiss it.
        setCancelable(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class ItemAdapter(context: Context, data: MutableList<ItemState>) :
        BaseItemAdapter<ItemViewHolder, ItemState>(context, data) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val b = ItemBinding.inflate(inflater, parent, false)
            return ItemViewHolder(b)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            // A null item leaves the row unbound rather than failing.
            val item = getItem(position) ?: return
            holder.bind(item, position)
        }
    }

    class ItemViewHolder(b: ItemBinding) :
        BindingViewHolder<ItemState, ItemBinding>(b) {
        override fun bind(t: ItemState, position: Int) {
            binding.item = t
            // Applies the binding immediately, so a recycled row shows its new item instead of
            // waiting for the next frame.
            binding.executePendingBindings()
        }
    }

    class ExtraItemAdapter(context: Context, data: MutableList<LinkInfo>) :
        BaseItemAdapter<ExtraItemViewHolder, LinkInfo>(context, data) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtraItemViewHolder {
            val b = ExtraItemBinding.inflate(inflater, parent, false)
            return ExtraItemViewHolder(b)
        }

        override fun onBindViewHolder(holder: ExtraItemViewHolder, position: Int) {
            val item = getItem(position) ?: return
            holder.bind(item, position)
        }
    }

    class ExtraItemViewHolder(b: ExtraItemBinding) :
        BindingViewHolder<LinkInfo, ExtraItemBinding>(b) {
        override fun bind(t: LinkInfo, position: Int) {
            // Same immediate-apply pattern as ItemViewHolder, for LinkInfo rows.
            binding.item = t
            binding.executePendingBindings()
        }
    }
}
