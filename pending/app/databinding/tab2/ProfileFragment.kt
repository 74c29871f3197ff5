package app.databinding.tab2

import app.ui.base.BaseBindingFragment
import app.databinding.tab2.binding.ProfileBinding

class ProfileFragment : BaseBindingFragment<ProfileBinding>() {

    override fun inflateBinding(): ProfileBinding {
        return ProfileBinding.inflate(layoutInflater)
    }

    override fun initViews() {
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
