package app.base.common

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {
    open fun clearViewCache() {}
}
