package app.core.action.dispatch.agent.banner

import android.app.Application
import app.ads.nativeview.Action2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BannerAgentTest {
    @Test
    fun showNoticesBecomeStatesAndAShownBannerReportsNoFailure() {
        val agent = BannerAgent("banner")
        agent.onAdShow(null)
        agent.onShowError(null)
        assertEquals(Action2.IMPRESSION, agent.state)
        agent.onAdClick(null)
        assertEquals(Action2.CLICKED, agent.state)
    }
}
