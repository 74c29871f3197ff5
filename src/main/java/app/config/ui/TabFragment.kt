/*
 * A binding-backed dialog fragment whose two tab views each report an integer result to the caller
 * of showAt and then close the dialog.
 */
package app.config.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.ui.dialog.BindingDialogFragment
import app.ui.dialog.IntegerResultDialog
import app.ui.binding5.TabBinding
import app.ui.nav.click.setOnClick
import com.yyy.zngjlxc.R

class TabFragment : BindingDialogFragment<Int>() {

    lateinit var binding: TabBinding

    /**
     * Assigns binding before setupViews runs, since setupViews reads the lateinit field and would
     * throw if it were still unset.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TabBinding =
        TabBinding.inflate(inflater, container, false).also { binding = it; setupViews() }

    override fun createPresenter() = IntegerResultDialog()

    // Hands the chosen tab (R.layout.j7i: 0 first, 1 second) to whoever called showAt, and closes.
    fun selectTab(index: Int) {
        deliverResult(index)
        // Dismissing with state loss allowed avoids an exception if the host state is already
        // saved.
        dismissAllowingStateLoss()
    }

    fun showAt(fragmentManager: FragmentManager, tag: String?) = showDialog(fragmentManager, tag)

    fun setupViews() {
        setOnClick(binding.firstTab) {
            selectTab(0)
        }

        setOnClick(binding.secondTab) {
            selectTab(1)
        }
    }

}
