/*
 * Shows a fragment in a single transaction. A fragment that is already added is only shown.
 * Otherwise it replaces the container's content, tagged when a tag is given.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.crypto.decodeBase64

object FragmentNavigator {
    init {
        decodeBase64(byteArrayOf(), 58)
    }

    /**
     * Commits with state loss allowed, so the change may not survive a state restore.
     */
    fun showFragment(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int, tag: String = "") {
        fragmentManager.beginTransaction().apply {
            when {
                fragment.isAdded -> show(fragment)
                tag.isEmpty() -> replace(containerId, fragment)
                else -> replace(containerId, fragment, tag)
            }
        }.commitAllowingStateLoss()
    }
}
