package app.assets.browser

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.core.result.AppConfig
import app.config.ad.AdProvider
import app.model3.ApiResponse
import app.session.repository.SessionRepository
import app.util.common.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SummaryFragmentTest {

    // The summary list shows its fourteen rows; the tabs row names the four tab types of the session's config.
    @Suppress("UNCHECKED_CAST")
    @Test
    fun showsTheSavedConfigsTabTypes() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        val config = AppConfig.getInstance()
        config.adTabs = AdProvider().apply {
            tab1 = AdProvider.SdkInfo().apply { type = "a" }
            tab2 = AdProvider.SdkInfo().apply { type = "b" }
            tab3 = AdProvider.SdkInfo().apply { type = "c" }
            tab4 = AdProvider.SdkInfo().apply { type = "d" }
        }
        // The state the session sync posts.
        val state = SessionRepository::class.java.getDeclaredField("_state").apply { isAccessible = true }
        val liveData = state.get(SessionRepository.getInstance()) as MutableLiveData<ApiResponse<AppConfig>?>
        liveData.value = ApiResponse(ApiResponse.CODE_OK, "", config)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SummaryFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.recyclerView
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (list.adapter!!.itemCount > 0) break
            Thread.sleep(20)
        }
        assertEquals(14, list.adapter!!.itemCount)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 5000)
        val row = list.findViewHolderForAdapterPosition(2)!!.itemView
        // The four types in order, between hidden separators.
        assertTrue(row.findViewById<TextView>(android.R.id.text2).text.matches(Regex(".*a.+b.+c.+d}")))
        liveData.value = null
        config.adTabs = null
    }
}
