/*
 * A fragment whose only own work is inflating a ProfileBinding for BaseFragment2; its view and
 * data setup hooks do nothing, and view teardown is left to the base class.
 */
package app.databinding.tab2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.common.BaseFragment2
import app.databinding.tab2.binding.ProfileBinding

class ProfileFragment : BaseFragment2<ProfileBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ProfileBinding {
        // Inflates from the fragment's own layoutInflater property with no parent view, not from
        // the passed inflater or container.
        return ProfileBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
