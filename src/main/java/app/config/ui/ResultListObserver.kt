package app.config.ui

import androidx.lifecycle.Observer
import app.city.model.CityEntity
import com.daldavia.locationsearch.LocationSearchActivity as HostActivity

class ResultListObserver(private val host: HostActivity) : Observer<List<CityEntity>> {
    override fun onChanged(data: List<CityEntity>) {
        host.primaryAdapter.setItems(data)
    }
}
