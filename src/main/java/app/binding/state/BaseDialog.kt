package app.binding.state

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View

/** A dialog whose content view the subclass builds. */
abstract class BaseDialog(context: Context) : Dialog(context) {

    init {
        setContentView(createContentView())
    }

    abstract fun createContentView(): View

    fun inflater(): LayoutInflater = LayoutInflater.from(context)
}
