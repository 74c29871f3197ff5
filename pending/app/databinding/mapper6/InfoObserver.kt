package app.databinding.mapper6

import androidx.lifecycle.Observer
import app.icon.map.IconLookup
import app.source.model.SourceSelection

class InfoObserver(private val fragment: ItemListFragment) : Observer<SourceSelection?> {
    override fun onChanged(info: SourceSelection?) {
        fragment.placeholderId = IconLookup.getSecondaryIcon(info?.weatherInfo?.skycon)
    }
}
