/*
 * Drives a minimal BindingActivity subclass through the Robolectric activity lifecycle and checks
 * which lifecycle owner its binding holds at two moments. During setup, initView must already see
 * the activity itself as the binding's owner. After destroy, the owner must be null, so the base
 * class attaches the owner before initView and releases it on destroy.
 */
package app.ui.base.binding

import android.os.Bundle
import app.binding.layout.item.ConstraintItemBinding
import app.viewmodel.BaseViewModel
import com.yyy.zngjlxc.R
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingActivityTest {
    class Vm : BaseViewModel()

    class Screen : BindingActivity<ConstraintItemBinding, Vm>() {
        var ownerAtInitView: Any? = null
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat)
            super.onCreate(savedInstanceState)
        }
        override fun getLayoutId() = R.layout.y4t
        override fun createViewModel() = Vm()
        /**
         * Saves the owner at the moment initView runs, so the test can later compare it with the
         * activity itself.
         */
        override fun initView() { ownerAtInitView = binding.lifecycleOwner }
    }

    @Test
    fun bindingIsSetBeforeViewsAndReleasedOnDestroy() {
        val controller = Robolectric.buildActivity(Screen::class.java).setup()
        val screen = controller.get()
        assertSame(screen, screen.ownerAtInitView)
        controller.destroy()
        assertNull(screen.binding.lifecycleOwner)
    }
}
