/*
 * Builds a confirmation dialog with up to two buttons from a fluent Builder. The Builder collects
 * text, colors, gravity, listeners and flags, and create() constructs the dialog, stores it back
 * in the Builder and applies the cancel settings. Construction inflates the layout in
 * createContentView, then the init block reads the Builder to fill, color or hide each view and
 * wire the clicks. Clicks go to the companion handlers, which run the Builder's listener and then
 * dismiss builder.dialog unless keepOpen is set.
 */
package app.binding.state

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R
import app.crypto.StringDecoder

/**
 * The view fields are lateinit with no initializer, so values assigned while the superclass
 * constructor runs are not reset afterwards. The init block needs createContentView to have filled
 * them already, or each access throws UninitializedPropertyAccessException.
 */
class ConfirmDialog(builder: Builder) : BaseDialog(builder.context) {
    private lateinit var confirmButton: Button
    private lateinit var view: View
    private lateinit var messageView: TextView
    private lateinit var cancelButton: Button
    private lateinit var titleView: TextView

    override fun createContentView(): View {
        // Inflates the layout without a parent, then binds four views; a view missing from the
        // layout throws NullPointerException instead of leaving its field unset.
        view = inflater().inflate(R.layout.c9y, null)
        titleView = view.findViewById(R.id.jt3) ?: throw NullPointerException(StringDecoder.decodeBase64(byteArrayOf(), 120))
        confirmButton = view.findViewById(R.id.edu) ?: throw NullPointerException(NativeStringLoader.decodeString(byteArrayOf(), 225))
        cancelButton = view.findViewById(R.id.ns) ?: throw NullPointerException(StringDecoder.decodeBase64(byteArrayOf(), 4))
        messageView = view.findViewById(R.id.cil) ?: throw NullPointerException(StringDecoder.decodeBase64(byteArrayOf(), 193))
        return view
    }

    init {
        // A null or empty title hides the title view rather than showing a blank line.
        if (!TextUtils.isEmpty(builder.title)) {
            titleView.text = builder.title
        } else {
            titleView.visibility = View.GONE
        }
        // -1 means no color was chosen; any other value goes to getColor as a color resource id,
        // not as an ARGB int.
        if (builder.messageColor != -1) {
            messageView.setTextColor(context.resources.getColor(builder.messageColor))
        }
        if (builder.titleColor != -1) {
            titleView.setTextColor(context.resources.getColor(builder.titleColor))
        }
        if (builder.confirmColor != -1) {
            confirmButton.setTextColor(context.resources.getColor(builder.confirmColor))
        }
        // Without showConfirm, the confirm button keeps its layout text and gets no click
        // listener.
        if (builder.showConfirm) {
            confirmButton.text = builder.confirmText
            confirmButton.setOnClickListener { handleConfirm(builder, it) }
        }
        if (builder.showCancel) {
            cancelButton.text = builder.cancelText
            cancelButton.setOnClickListener { handleCancel(builder, it) }
        } else {
            // Once the cancel button is gone, the confirm button switches to a separate background
            // drawable.
            cancelButton.visibility = View.GONE
            confirmButton.setBackgroundResource(R.drawable.en7)
        }
        if (!TextUtils.isEmpty(builder.message)) {
            messageView.text = builder.message
        } else {
            messageView.visibility = View.GONE
        }
        // Only positive values are applied, so the default 0 keeps the layout's own gravity.
        if (builder.gravity > 0) {
            messageView.gravity = builder.gravity
        }
    }

    class Builder(val context: Context) {
        /**
         * Set by create() and read by the click handlers to dismiss. It stays null until create()
         * runs, so a dialog built any other way throws on a dismissing click.
         */
        var dialog: ConfirmDialog? = null
        var title: CharSequence? = null
        var message: CharSequence? = null
        var cancelText: CharSequence? = null
        var confirmText: CharSequence? = null
        private var canceledOnTouchOutside = true
        private var cancelable = true
        /**
         * When true, neither button dismisses the dialog after its listener runs.
         */
        var keepOpen = false
        var confirmListener: OnPrimaryClickListener? = null
        var cancelListener: OnSecondaryClickListener? = null
        var showConfirm = false
        var showCancel = false
        /**
         * -1 marks each color as unset, as 0 does for gravity.
         */
        var messageColor = -1
        var titleColor = -1
        var confirmColor = -1
        var gravity = 0

        private fun getString(res: Int): String = context.resources.getString(res)

        fun canceledOnTouchOutside(canceledOnTouchOutside: Boolean): Builder {
            this.canceledOnTouchOutside = canceledOnTouchOutside
            return this
        }

        fun confirmButton(
            text: CharSequence,
            listener: OnPrimaryClickListener
        ): Builder {
            confirmText = text
            confirmListener = listener
            showConfirm = true
            return this
        }

        fun confirmButtonRes(res: Int, listener: OnPrimaryClickListener): Builder {
            // Resolves the string right away through the Builder's context, so a missing resource
            // throws here rather than at create().
            confirmText = getString(res)
            confirmListener = listener
            showConfirm = true
            return this
        }

        fun cancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun cancelButton(
            text: CharSequence,
            listener: OnSecondaryClickListener
        ): Builder {
            cancelText = text
            cancelListener = listener
            showCancel = true
            return this
        }

        fun cancelButtonRes(res: Int, listener: OnSecondaryClickListener): Builder {
            cancelText = getString(res)
            cancelListener = listener
            showCancel = true
            return this
        }

        fun confirmColor(color: Int): Builder {
            confirmColor = color
            return this
        }

        fun keepOpen(keepOpen: Boolean): Builder {
            this.keepOpen = keepOpen
            return this
        }

        fun title(text: CharSequence): Builder {
            title = text
            return this
        }

        fun titleRes(res: Int): Builder {
            title = getString(res)
            return this
        }

        fun titleColor(color: Int): Builder {
            titleColor = color
            return this
        }

        fun message(text: CharSequence): Builder {
            message = text
            return this
        }

        fun gravity(gravity: Int): Builder {
            this.gravity = gravity
            return this
        }

        fun messageRes(res: Int): Builder {
            message = getString(res)
            return this
        }

        fun messageColor(color: Int): Builder {
            messageColor = color
            return this
        }

        /**
         * Records the new dialog for the click handlers and applies the outside-touch flag.
         * Because setCancelable is called twice, the Builder's cancelable value is the one that
         * stays.
         */
        fun create(): BaseDialog {
            dialog = ConfirmDialog(this)
            dialog!!.setCancelable(false)
            dialog!!.setCanceledOnTouchOutside(canceledOnTouchOutside)
            dialog!!.setCancelable(cancelable)
            return dialog as BaseDialog
        }

    }

    companion object {
        /**
         * The listener runs before the dismiss, so it still sees the dialog showing. A null
         * listener means the click only dismisses.
         */
        private fun handleConfirm(builder: Builder, @Suppress("UNUSED_PARAMETER") view: View) {
            if (builder.confirmListener != null) {
                builder.confirmListener!!.onClick()
            }
            // Dismiss unless the builder asked to keep the dialog open
            if (!builder.keepOpen) {
                builder.dialog!!.dismiss()
            }
        }

        /**
         * Follows the same order as handleConfirm, and keepOpen applies to both buttons.
         */
        private fun handleCancel(builder: Builder, @Suppress("UNUSED_PARAMETER") view: View) {
            if (builder.cancelListener != null) {
                builder.cancelListener!!.onClick()
            }
            // Dismiss unless the builder asked to keep the dialog open
            if (!builder.keepOpen) {
                builder.dialog!!.dismiss()
            }
        }
    }

}
