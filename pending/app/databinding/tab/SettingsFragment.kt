package app.databinding.tab

import app.ui.base.BaseBindingFragment
import app.databinding.tab.binding.SettingsBinding

class SettingsFragment : BaseBindingFragment<SettingsBinding>() {

    override fun inflateBinding(): SettingsBinding {
        return SettingsBinding.inflate(layoutInflater)
    }

    override fun initViews() {
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
