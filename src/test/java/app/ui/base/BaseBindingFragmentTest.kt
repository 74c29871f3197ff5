package app.ui.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.databinding.WebViewBinding
import app.model.RecordsViewModel
import com.yyy.zngjlxc.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseBindingFragmentTest {
    // The web page layout binds under the stand-in (see BindingActivityTest)
    class Screen : BaseBindingFragment<WebViewBinding, RecordsViewModel>(R.layout.rzn) {
        override fun setupViews() {}
        override fun createViewModel() = RecordsViewModel()
    }

    @Test
    fun aScreenOnTheBackStackStopsItsBindingWithItsView() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = Screen()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, Fragment())
            .addToBackStack(null).commit()
        activity.supportFragmentManager.executePendingTransactions()
        assertEquals(Lifecycle.State.DESTROYED, screen.binding.lifecycleOwner!!.lifecycle.currentState)
    }
}
