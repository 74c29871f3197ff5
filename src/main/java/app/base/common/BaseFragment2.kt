/*
 * initView and then initData run each time a view is created, always after binding has been set
 * from createBinding. onDestroyView calls the clearViewCache hook inherited from BaseFragment
 * after the superclass's own teardown.
 */
package app.base.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

// Fragment base that inflates its binding, then sets up views and data once the view exists.
abstract class BaseFragment2<B : ViewBinding> : BaseFragment() {

    /**
     * Reading this before onCreateView has run throws UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // savedInstanceState is null on the first creation and holds saved state after a
        // recreation.
        initView(savedInstanceState)
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
