package app.databinding.mapper6

import androidx.lifecycle.Observer
import weather.location.model.LocationInfo

class ValueObserver(private val fragment: ItemListFragment) : Observer<LocationInfo?> {
    override fun onChanged(location: LocationInfo?) {
        fragment.imageUrl = location!!.name
    }
}
