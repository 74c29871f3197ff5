/*
 * Base activity that inflates its layout through data binding and builds its view model lazily, on
 * first access to viewModel.
 */
package app.ui.base.binding

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseActivity
import app.viewmodel.BaseViewModel

abstract class BindingActivity<T : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {

    lateinit var binding: T

    private val viewModelDelegate = lazy { createViewModel() }
    val viewModel: VM get() = viewModelDelegate.value

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): VM

    override fun setUpBinding() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
    }

    override fun onDestroy() {
        super.onDestroy()
        // binding is lateinit, so setUpBinding must have run before destruction.
        binding.unbind()
        binding.lifecycleOwner = null
    }
}
