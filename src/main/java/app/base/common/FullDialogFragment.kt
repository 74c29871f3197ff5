package app.base.common

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * Dialog base for the dialogs that set their own window size, gravity and background
 * and hand back a result code when they close.
 */
abstract class FullDialogFragment : BaseDialogFragment() {

    private var resultCode = 0

    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getDialogGravity(): Int = Gravity.CENTER

    open fun createBackground(): Drawable = ColorDrawable(Color.TRANSPARENT)

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding?

    fun setResultCode(code: Int) {
        resultCode = code
    }

    /** Hands the code to the dialog's fragment manager as the fragment result under the dialog's tag. */
    fun notifyDismissed(code: Int) {
        if (isAdded) parentFragmentManager.setFragmentResult(tag ?: "", Bundle().apply { putInt(RESULT_CODE, code) })
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = createBinding(inflater, container)!!
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(createBackground())
            setLayout(getDialogWidth(), getDialogHeight())
            setGravity(getDialogGravity())
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        notifyDismissed(resultCode)
    }

    companion object {
        const val RESULT_CODE = "resultCode"
    }
}
