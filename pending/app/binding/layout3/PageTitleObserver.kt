package app.binding.layout3

import androidx.lifecycle.Observer
import weather.location.model.LocationInfo

class PageTitleObserver(private val fragment: CalendarFragment) : Observer<LocationInfo> {

    override fun onChanged(it: LocationInfo) {
        fragment.title = it.name
    }
}
