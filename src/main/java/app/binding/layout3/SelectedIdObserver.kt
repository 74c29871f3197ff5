/*
 * Maps the skycon of each emitted result's weather info through IconLookup into the fragment's
 * iconRes; a null result passes a null skycon.
 */
package app.binding.layout3

import androidx.lifecycle.Observer
import app.source.model.WeatherResult as SourceSelection
import app.icon.map.IconLookup

class SelectedIdObserver(private val fragment: CalendarFragment) : Observer<SourceSelection?> {

    override fun onChanged(it: SourceSelection?) {
        val skycon = it?.weatherInfo?.skycon
        fragment.iconRes = IconLookup.getSecondaryIcon(skycon)
    }
}
