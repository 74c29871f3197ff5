package app.config.ui

import androidx.lifecycle.Observer
import app.city.model.CityEntity
import com.eldador.LocationSearchActivity as CityPickerActivity

class ListObserver (@JvmField val activity: CityPickerActivity) : Observer<List<CityEntity>?> {
    /**
     * Called when the data is changed.
     * @param t  The new data
     */
    override fun onChanged(t: List<CityEntity>?) {
        activity.secondaryState.submitList(t)
    }
}
