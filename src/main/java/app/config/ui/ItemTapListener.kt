package app.config.ui

import android.view.View
import app.city.model.CityEntity
import app.ui.adapter.multi.ItemAdapter
import app.ui.adapter.multi.callback.ItemClickCallback
import com.daldavia.locationsearch.LocationSearchActivity

/**
 * Handles item tap/click events in the city result list.
 *
 * Extracts the [CityEntity] from the clicked position and passes it
 * to the hosting activity via [LocationSearchActivity.returnSelectedPlace].
 */
class ItemTapListener(
    val owner: LocationSearchActivity,
) : ItemClickCallback {
    override fun onItemClick(
        adapter: ItemAdapter,
        view: View,
        position: Int,
    ) {
        val act = owner
        val item = adapter.items[position]
        act.returnSelectedPlace(item as CityEntity)
    }
}
