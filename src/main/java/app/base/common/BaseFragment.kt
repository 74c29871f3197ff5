/*
 * Base fragment whose view-cache hooks do nothing until subclasses override them.
 */
package app.base.common

import android.view.View
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {
    open fun clearViewCache() {}
    open fun findCachedView(id: Int): View? = null
}
