/*
 * On each change, sets the fragment's res to the secondary icon for the result's skycon; a null
 * result passes null to the lookup.
 */
package app.databinding.mapper6

import androidx.lifecycle.Observer
import app.icon.map.IconLookup
import app.source.model.WeatherResult as SourceSelection

class InfoObserver(private val fragment: ItemListFragment) : Observer<SourceSelection?> {
    override fun onChanged(info: SourceSelection?) {
        fragment.res = IconLookup.getSecondaryIcon(info?.weatherInfo?.skycon)
    }
}
