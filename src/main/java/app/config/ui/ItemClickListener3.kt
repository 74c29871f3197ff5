/*
 * Reads the clicked adapter item at its position as a CityEntity and hands it to the activity's
 * saveLocationResult; a non-CityEntity item throws ClassCastException.
 */
package app.config.ui

import android.view.View
import app.city.model.CityEntity
import app.ui.adapter.multi.ItemAdapter
import app.ui.adapter.multi.callback.ItemClickCallback
import com.eldador.LocationSearchActivity as CityPickerActivity

class ItemClickListener3(@JvmField val activity: CityPickerActivity) : ItemClickCallback {
    override fun onItemClick(adapter: ItemAdapter, view: View, position: Int) {
        val item = adapter.items[position] as CityEntity
        activity.saveLocationResult(item)
    }
}
