package app.ui.base.binding

import android.os.Bundle
import app.databinding.WebViewBinding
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

    // The first commit's mappers refuse every layout by comparing its tag with a hidden string; the web page layout's
    // mapper is written and keyed by the layout's own name, so the screen binds it.
    class Screen : BindingActivity<WebViewBinding, Vm>() {
        var ownerAtInitView: Any? = null
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat)
            super.onCreate(savedInstanceState)
        }
        override fun getLayoutId() = R.layout.rzn
        override fun createViewModel() = Vm()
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
