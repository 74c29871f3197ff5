/*
 * Shows a full-screen web dialog, reachable through its router path, whose content is a fragment
 * supplied by ActivityLauncher.openService. createBinding inflates the layout and keeps the
 * binding. onActivityCreated then reads title, url and extra from the arguments, sets up the
 * toolbar and adds the supplied fragment to the container. The window is made fullscreen and is
 * sized and placed through the overridden dimension and gravity hooks. Every dismissal reports
 * code 1 through notifyDismissed.
 */
package app.ui.dialog.web

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import app.crypto.decodeBase64
import app.databinding7.web.DialogWebBinding
import app.fragment.util.SystemBarHelper
import app.navigation.router.ActivityLauncher
import app.navigation.router.ActivityLauncher.RouteRequest
import app.base.common.FullDialogFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R

@Route(
    path = "/open/dialog/web"
)
open class WebDialogFragment : FullDialogFragment() {
    companion object {
        @JvmField
        val TAG: String = NativeStringLoader.decodeString(byteArrayOf(), 223)

        @JvmStatic
        fun newInstance(): WebDialogFragment {
            // No arguments are set here; callers must attach a bundle with the title, url and
            // extra keys before showing the dialog.
            return WebDialogFragment()
        }
    }

    /**
     * lateinit: assigned in createBinding and read in onActivityCreated, so touching it before the
     * view is created throws.
     */
    private lateinit var binding: DialogWebBinding

    @JvmField
    var title: String = ""

    @JvmField
    var url: String = ""

    @JvmField
    var extra: String? = ""

    override fun createBackground(): Drawable {
        val drawable = ResourcesCompat.getDrawable(
            getResources(),
            android.R.color.white,
            null
        )
        // The !! turns a missing white colour drawable into a NullPointerException instead of a
        // null background.
        return drawable!!
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // The view is not attached to container here; only the root is returned to the base class.
        binding = DialogWebBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val dialog = getDialog()
        var window: Window? = null
        if (dialog != null) {
            window = dialog.getWindow()
        }
        if (window != null) {
            SystemBarHelper.makeFullscreen(window)
        }
        val str1 = ""
        // Missing arguments yield the text "null", as String.valueOf does
        val arguments = getArguments()
        val toString = if (arguments != null) {
            // A bundle without the key returns the empty default, so the field becomes an empty
            // string rather than the text null.
            arguments.getString(NativeStringLoader.decodeString(byteArrayOf(), 34), str1).toString()
        } else {
            null
        }
        title = toString.toString()
        val arguments2 = getArguments()
        val toString2 = if (arguments2 != null) {
            arguments2.getString(decodeBase64(byteArrayOf(), 163), str1).toString()
        } else {
            null
        }
        url = toString2.toString()
        val arguments3 = getArguments()
        val toString3 = if (arguments3 != null) {
            arguments3.getString(decodeBase64(byteArrayOf(), 130), str1).toString()
        } else {
            null
        }
        extra = toString3.toString()
        val dialogWebBinding = binding
        // The toolbar title uses the value just read, and the toolbar's navigation click dismisses
        // the dialog.
        dialogWebBinding.toolbar.setTitle(this.title)
        dialogWebBinding.toolbar.setNavigationOnClickListener {
            dismiss()
        }
        // extra was assigned a non-null string above, so content receives it unchanged.
        val request = RouteRequest(
            url,
            title,
            content = extra ?: ""
        )
        // The fragment built from the request goes into the child fragment manager, which ties it
        // to this dialog's own fragment lifecycle.
        val webFragment = ActivityLauncher.openService(requireContext(), request)
        val childFragmentManager = getChildFragmentManager()
        val fragmentTransaction = childFragmentManager.beginTransaction()
        val viewId = dialogWebBinding.container.getId()
        val tag = NativeStringLoader.decodeString(byteArrayOf(), 221)
        fragmentTransaction.add(viewId, webFragment, tag)
        // commit schedules the add rather than running it at once, so the child is not yet
        // attached when this method returns.
        fragmentTransaction.commit()
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        // Runs for every dismissal, including the toolbar navigation click, after the base
        // handling.
        notifyDismissed(1)
    }

    override fun getTheme(): Int {
        return R.style.WebDialogTheme
    }

    override fun getDialogGravity(): Int {
        // 49 equals Gravity.TOP | Gravity.CENTER_HORIZONTAL (48 | 1).
        return 49
    }

    override fun getDialogWidth(): Int {
        // -1 equals ViewGroup.LayoutParams.MATCH_PARENT, returned for both width and height.
        return -1
    }

    override fun getDialogHeight(): Int {
        return -1
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
