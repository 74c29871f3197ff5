package app.ui.adapter.multi.callback

import android.view.View
import app.ui.adapter.multi.ItemAdapter

/** Hears a tap on a row of an [ItemAdapter]. */
interface ItemClickCallback {
    fun onItemClick(adapter: ItemAdapter, view: View, position: Int)
}
