package app.crypto3

import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FragmentHelperTest {
    class Page : Fragment() {
        var enterAnim = 0
        override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
            if (enter) enterAnim = nextAnim
            return super.onCreateAnimation(transit, enter, nextAnim)
        }
        override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, state: android.os.Bundle?) =
            FrameLayout(inflater.context)
    }

    @Test
    fun shownFragmentEntersWithTheGivenAnimation() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = 0x7f0a7001 }
        activity.setContentView(container)
        val page = Page()
        FragmentHelper.showFragmentWithAnimation(activity.supportFragmentManager, page, container.id, "page",
            android.R.anim.fade_in, android.R.anim.fade_out)
        activity.supportFragmentManager.executePendingTransactions()
        assertEquals(android.R.anim.fade_in, page.enterAnim)
    }
}
