/*
 * Click listener that finishes the activity hosting the given fragment.
 */
package app.databinding.mapper6

import android.view.View

class BackClickListener(private val fragment: TrackListFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requireActivity().finish()
    }
}
