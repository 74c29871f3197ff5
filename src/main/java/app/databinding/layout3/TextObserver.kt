/*
 * Shows each emitted place's name in the fragment's title; a null or differently typed value
 * throws.
 */
package app.databinding.layout3

import androidx.lifecycle.Observer
import app.geo.GeoPlace as LocationInfo

class TextObserver(private val fragment: PlaybackFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val info = value as LocationInfo
        val title = info.name
        fragment.getBinding().titleText.text = title
    }
}
