package app.config.ui

import app.ui.base.BaseBindingFragment
import app.ui.binding5.TabBinding
import app.ui.nav.click.setOnClick
import com.yyy.zngjlxc.R

class TabFragment : BaseBindingFragment<TabBinding>(
    R.layout.j7i
) {

    override fun setupViews() {
        binding.firstTab.setOnClick {
            selectTab(0)
        }

        binding.secondTab.setOnClick {
            selectTab(1)
        }
    }

}
