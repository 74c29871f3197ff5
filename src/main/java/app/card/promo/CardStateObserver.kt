/*
 * Watches weather results and sets the fragment's card background to the secondary icon for the
 * current sky condition. A null result, or one without weather info, leaves the background
 * unchanged.
 */
package app.card.promo

import androidx.lifecycle.Observer
import app.icon.map.IconLookup
import app.source.model.WeatherResult
import app.card.promo.binding.MainBinding

class CardStateObserver(@JvmField val holder: MainFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val weatherResult = t as WeatherResult? ?: return
        val weatherInfo = weatherResult.weatherInfo ?: return
        (holder.binding as MainBinding).cardBackground.setBackgroundResource(
            IconLookup.getSecondaryIcon(
                weatherInfo.skycon
            )
        )
    }
}
