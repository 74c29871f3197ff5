package app.ui.result.picker

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseContentFragmentTest {

    class NewsPage : BaseContentFragment() {
        override val resultKey: String = "news"
    }

    // A page whose key names no tab of the config shows the loading view's message and no page.
    @Test
    fun aKeyWithoutATabShowsTheMessageInsteadOfAPage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = NewsPage()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, page.binding.loadingView.visibility)
        assertEquals(View.GONE, page.binding.contentView.visibility)
        assertEquals(View.GONE, page.binding.headerView.visibility)
        assertNull(page.childFragmentManager.findFragmentById(page.binding.container.id))
    }
}
