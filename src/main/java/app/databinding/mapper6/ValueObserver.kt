/*
 * On each change, copies the place's name into the fragment's image; a null place throws.
 */
package app.databinding.mapper6

import androidx.lifecycle.Observer
import app.geo.GeoPlace as LocationInfo

class ValueObserver(private val fragment: ItemListFragment) : Observer<LocationInfo?> {
    override fun onChanged(location: LocationInfo?) {
        fragment.image = location!!.name
    }
}
