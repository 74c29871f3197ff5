/*
 * Turns a tapped list row into a saved location by handing the CityEntity at that position to the
 * screen's saveLocationResult.
 */
package app.config.ui

import android.view.View
import app.city.model.CityEntity
import app.ui.adapter.multi.ItemAdapter
import app.ui.adapter.multi.callback.ItemClickCallback
import com.eldador.LocationSearchActivity

class ItemClickListener(private val screen: LocationSearchActivity) : ItemClickCallback {
    override fun onItemClick(adapter: ItemAdapter, view: View, position: Int) {
        val c = adapter.items[position]
        // The cast throws if the adapter holds an item of another type.
        screen.saveLocationResult(c as CityEntity)
    }
}
