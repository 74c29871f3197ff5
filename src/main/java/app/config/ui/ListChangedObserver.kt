package app.config.ui

import androidx.lifecycle.Observer
import app.city.model.CityEntity
import com.daldavia.locationsearch.LocationSearchActivity as HostActivity

class ListChangedObserver(private val host: HostActivity) : Observer<List<CityEntity>> {
    override fun onChanged(cities: List<CityEntity>) {
        host.secondaryAdapter.setItems(cities)
    }
}
