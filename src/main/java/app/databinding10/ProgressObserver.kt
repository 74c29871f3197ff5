/*
 * Copies each DailySummary the observed LiveData emits into the fragment's progressData, replacing
 * the previous value even when the new one is null.
 */
package app.databinding10

import androidx.lifecycle.Observer
import app.weather.forecast2.DailySummary

class ProgressObserver(private val fragment: ProgressFragment): Observer<DailySummary?> {

        @Override
        override fun onChanged(value: DailySummary?) {
            fragment.progressData = value
        }

}
