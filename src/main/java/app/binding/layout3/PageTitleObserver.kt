/*
 * Copies the name of each emitted place, or null, into the fragment's title.
 */
package app.binding.layout3

import androidx.lifecycle.Observer
import app.geo.GeoPlace as LocationInfo

class PageTitleObserver(private val fragment: CalendarFragment) : Observer<LocationInfo?> {

    override fun onChanged(it: LocationInfo?) {
        fragment.title = it?.name
    }
}
