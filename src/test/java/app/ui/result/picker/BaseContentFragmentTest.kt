package app.ui.result.picker

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.config.ad.AdProvider
import app.core.result.AppConfig
import app.model3.ApiResponse
import app.session.repository.SessionRepository
import app.ui.tabs.helper.TabHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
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

    // The tab is found, but its kind is compared with hidden names, which no tab has: the load ends in its error state.
    @Suppress("UNCHECKED_CAST")
    @Test
    fun aKeyWhoseTabTheConfigHasStopsAtTheTabKindNamedByHiddenStrings() {
        val config = AppConfig.getInstance().apply { adTabs = AdProvider().apply { tab2 = AdProvider.SdkInfo().apply { type = "news" } } }
        // The state the session sync posts.
        val state = SessionRepository::class.java.getDeclaredField("_state").apply { isAccessible = true }
        val live = state.get(SessionRepository.getInstance()) as MutableLiveData<ApiResponse<AppConfig>?>
        live.value = ApiResponse(ApiResponse.CODE_OK, "", config)
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val page = NewsPage()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            shadowOf(Looper.getMainLooper()).idle()
            assertSame(config.adTabs!!.tab2, TabHelper.findTabByType("news"))
            assertEquals(View.GONE, page.binding.contentView.visibility)
            assertNull(page.childFragmentManager.findFragmentById(page.binding.container.id))
        } finally {
            live.value = null
        }
    }
}
