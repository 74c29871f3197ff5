package app.binding.state

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View

/** A popup that shows one layout in a dialog over the activity. */
open class BasePopup(activity: Activity, layoutId: Int) {
    private val dialog = Dialog(activity)
    private val root: View = LayoutInflater.from(activity).inflate(layoutId, null)

    init {
        dialog.setContentView(root)
    }

    fun rootView(): View = root

    fun isShowing(): Boolean = dialog.isShowing

    fun show() = dialog.show()

    open fun dismiss() = dialog.dismiss()
}
